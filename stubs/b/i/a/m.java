// Stand-in for the shrunk name of androidx FragmentManager: a thin bridge onto androidx.fragment.
package b.i.a;

import androidx.fragment.app.FragmentManager;

public class m {
    final FragmentManager manager;

    m(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction. */
    public z a() {
        return new z(manager.beginTransaction());
    }

    /** findFragmentById. */
    public g a(int id) {
        return (g) manager.findFragmentById(id);
    }
}
