/*
 * Wires an AppDetailsActivity's views to its fields and routes clicks from seven views to its
 * single onViewClicked(View) handler, using ButterKnife's lookup helpers. The constructor looks up
 * each view by id under a root view, casts it to the declared type and stores it on the target.
 * Views that take clicks are also kept in private fields so unbind can detach their listeners.
 * unbind may run once, and afterwards the target's view fields are null and clicks no longer reach
 * the activity.
 */
package com.brarovik.maoku.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.maoku.R;
import com.brarovik.maoku.widget.ProgressView;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;

public class AppDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AppDetailsActivity target;

    /**
     * These views are kept only so unbind can remove their listeners. They cover four views that
     * also back activity fields and three views (back, search, share) that have no field.
     */
    private View view7f080045;
    private View view7f080042;
    private View view7f080050;
    private View view7f08005a;
    private View view7f080044;
    private View view7f080054;
    private View view7f080055;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public AppDetailsActivity_ViewBinding(AppDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field if the id is absent under
     * source. The cast helper throws if the view has another type. A failure stops binding partway
     * and leaves the fields set before it in place.
     */
    public AppDetailsActivity_ViewBinding(final AppDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.adScroll = Utils.findRequiredViewAsType(source, R.id.ad_scroll, "field 'adScroll'", NestedScrollView.class);
        target.adIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'adIcon'", AppCompatImageView.class);
        target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", AppCompatTextView.class);
        target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", AppCompatTextView.class);
        target.adLable = Utils.findRequiredViewAsType(source, R.id.ad_lable, "field 'adLable'", AppCompatTextView.class);
        target.adGrass = Utils.findRequiredViewAsType(source, R.id.ad_grass, "field 'adGrass'", AppCompatTextView.class);
        target.adSize = Utils.findRequiredViewAsType(source, R.id.ad_size, "field 'adSize'", AppCompatTextView.class);
        target.adDownload = Utils.findRequiredViewAsType(source, R.id.ad_download, "field 'adDownload'", AppCompatTextView.class);
        target.adTag = Utils.findRequiredViewAsType(source, R.id.ad_tag, "field 'adTag'", TagFlowLayout.class);
        target.adInvitationCode = Utils.findRequiredViewAsType(source, R.id.ad_invitationCode, "field 'adInvitationCode'", AppCompatTextView.class);
        // Looked up once as a plain View so the same instance serves as the field, the stored
        // reference and the click source.
        view = Utils.findRequiredView(source, R.id.ad_copyInvitationCode, "field 'adCopyInvitationCode' and method 'onViewClicked'");
        target.adCopyInvitationCode = Utils.castView(view, R.id.ad_copyInvitationCode, "field 'adCopyInvitationCode'", AppCompatTextView.class);
        view7f080045 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished dispatching, so a double tap does not run onViewClicked twice. Because every
        // clickable view shares that one handler, it must tell views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.adCoverList = Utils.findRequiredViewAsType(source, R.id.ad_coverList, "field 'adCoverList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ad_appDes, "field 'adAppDes' and method 'onViewClicked'");
        target.adAppDes = Utils.castView(view, R.id.ad_appDes, "field 'adAppDes'", RelativeLayout.class);
        view7f080042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ad_playDes, "field 'adPlayDes' and method 'onViewClicked'");
        target.adPlayDes = Utils.castView(view, R.id.ad_playDes, "field 'adPlayDes'", RelativeLayout.class);
        view7f080050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.adText = Utils.findRequiredViewAsType(source, R.id.ad_text, "field 'adText'", AppCompatTextView.class);
        target.adRecommendedTv = Utils.findRequiredViewAsType(source, R.id.ad_recommendedTv, "field 'adRecommendedTv'", AppCompatTextView.class);
        target.adRecommendedProgress = Utils.findRequiredViewAsType(source, R.id.ad_recommendedProgress, "field 'adRecommendedProgress'", ProgressView.class);
        view = Utils.findRequiredView(source, R.id.ad_website, "field 'adWebsite' and method 'onViewClicked'");
        target.adWebsite = Utils.castView(view, R.id.ad_website, "field 'adWebsite'", AppCompatTextView.class);
        view7f08005a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detailsOpen = Utils.findRequiredViewAsType(source, R.id.details_open, "field 'detailsOpen'", AppCompatTextView.class);
        // Back, search and share have no field on the activity, so only a listener is attached and
        // the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ad_back, "method 'onViewClicked'");
        view7f080044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ad_search, "method 'onViewClicked'");
        view7f080054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ad_share, "method 'onViewClicked'");
        view7f080055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws if called twice. Otherwise it drops the target first, then nulls every bound field
     * and removes all seven click listeners, so later clicks cannot reach a destroyed activity.
     */
    @Override
    public void unbind() {
        AppDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adScroll = null;
        target.adIcon = null;
        target.adName = null;
        target.adTitle = null;
        target.adLable = null;
        target.adGrass = null;
        target.adSize = null;
        target.adDownload = null;
        target.adTag = null;
        target.adInvitationCode = null;
        target.adCopyInvitationCode = null;
        target.adCoverList = null;
        target.adAppDes = null;
        target.adPlayDes = null;
        target.adText = null;
        target.adRecommendedTv = null;
        target.adRecommendedProgress = null;
        target.adWebsite = null;
        target.detailsOpen = null;

        // Listeners are removed through the stored views rather than the activity fields, because
        // those fields are already null here and three of the clickable views never had a field.
        view7f080045.setOnClickListener(null);
        view7f080045 = null;
        view7f080042.setOnClickListener(null);
        view7f080042 = null;
        view7f080050.setOnClickListener(null);
        view7f080050 = null;
        view7f08005a.setOnClickListener(null);
        view7f08005a = null;
        view7f080044.setOnClickListener(null);
        view7f080044 = null;
        view7f080054.setOnClickListener(null);
        view7f080054 = null;
        view7f080055.setOnClickListener(null);
        view7f080055 = null;
    }
}
