// Stand-in for androidx.viewbinding (ViewBinding), written from this app's callers: the
// generated binding classes in ir.norvera.driver.databinding implement it.
package androidx.viewbinding;

import android.view.View;

/** A binding object for one layout; getRoot() returns the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
