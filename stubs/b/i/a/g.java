// Stand-in for the shrunk name of androidx Fragment: a thin bridge onto androidx.fragment.
package b.i.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class g extends Fragment {
    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** getActivity. */
    public final i d() {
        return (i) getActivity();
    }

    /** getContext. */
    public final Context j() {
        return getContext();
    }

    /** getFragmentManager. */
    public final m o() {
        return new m(getParentFragmentManager());
    }

    /** getResources. */
    public final Resources t() {
        return getResources();
    }

    /** startActivity. */
    public final void a(Intent intent) {
        startActivity(intent);
    }
}
