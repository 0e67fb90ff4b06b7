// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions: requestEach emits one
// Permission per name, the granted ones at once, the others when Android answers the request that
// a headless fragment makes for them; then completes.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        // The permissions are asked for at once, on this call, whether or not the Observable is
        // ever subscribed to, unlike RxPermissions, which asks only on subscription.
        List<Permission> granted = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(p, true, false));
            } else {
                asked.add(p);
            }
        }
        if (asked.isEmpty()) return Observable.fromIterable(granted);
        ReplaySubject<Permission> answers = ReplaySubject.create();
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.request(asked.toArray(new String[0]), answers);
        // The granted permissions come out first and the asked ones after them, whereas
        // RxPermissions emits the answers in the order the names were given.
        return Observable.fromIterable(granted).concatWith(answers);
    }

    /** Asks Android for permissions and hands each answer to the waiting subject. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<ReplaySubject<Permission>> pending = new SparseArray<>();
        private int nextCode = 1;

        void request(String[] permissions, ReplaySubject<Permission> answers) {
            int code = nextCode++ & 0xff;
            pending.put(code, answers);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ReplaySubject<Permission> answers = pending.get(requestCode);
            if (answers == null) return;
            pending.remove(requestCode);
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onComplete();
        }
    }
}
