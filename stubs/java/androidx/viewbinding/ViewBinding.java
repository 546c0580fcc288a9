// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served by any
// registry here): the type every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
