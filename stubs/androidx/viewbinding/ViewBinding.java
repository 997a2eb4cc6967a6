// Stand-in for androidx.viewbinding.ViewBinding (AndroidX View Binding runtime), written from its callers.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
