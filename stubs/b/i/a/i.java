// Stand-in for the shrunk name of androidx FragmentActivity: a thin bridge onto androidx.fragment.
package b.i.a;

import androidx.fragment.app.FragmentActivity;

public class i extends FragmentActivity {
    /** getSupportFragmentManager. */
    public final m d() {
        return new m(getSupportFragmentManager());
    }
}
