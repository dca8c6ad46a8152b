// Stand-in for the shrunk name of SweetAlertDialog: a thin bridge onto the served SweetAlert dialog.
package cn.pedant.SweetAlert;

import android.content.Context;

public class n extends SweetAlertDialog {
    /** OnSweetClickListener. */
    public interface a_2 {
        void a(n dialog);
    }

    public n(Context context, int alertType) {
        super(context, alertType);
    }

    public n setConfirmButton(String text, a_2 listener) {
        setConfirmButton(text, (OnSweetClickListener) dialog -> listener.a(this));
        return this;
    }

    public n setCancelButton(String text, a_2 listener) {
        setCancelButton(text, (OnSweetClickListener) dialog -> listener.a(this));
        return this;
    }
}
