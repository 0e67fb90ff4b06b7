// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding): the one
// interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
