// Stand-in for the shrunk name of androidx FragmentTransaction: a thin bridge onto androidx.fragment.
package b.i.a;

import androidx.fragment.app.FragmentTransaction;

public class z {
    final FragmentTransaction transaction;

    z(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace. */
    public z a(int containerId, g fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** addToBackStack. */
    public z a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit. */
    public int a() {
        return transaction.commit();
    }
}
