/*
 * Lets the user pick a LUT filter and set brightness, contrast, saturation and vignette on
 * FileUtils.sourceImage, showing each change at once in PhotoView. Every change goes through
 * applyValues, which reloads the LUT only when the filter changed, pushes the four values into the
 * shared Filter and re-renders the whole picture. The filter strip and the adjustment panel each
 * take the menu bar's place while open, and selectedMenu tracks which one is open. Next closes an
 * open menu, and with no menu open it saves the rendered picture to the gallery. Static fields
 * hold the views and menu state for code outside the instance, such as closeMenu.
 */
package com.Velvezo.PituEditor.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Velvezo.PituEditor.R;
import com.Velvezo.PituEditor.adapters.ThumbnailAdapter;
import com.Velvezo.PituEditor.filters.Filter;
import com.Velvezo.PituEditor.filters.LutLoader;
import com.Velvezo.PituEditor.models.FilterItem;
import com.Velvezo.PituEditor.models.SelectionHolder;
import com.Velvezo.PituEditor.utils.FileUtils;
import com.Velvezo.PituEditor.views.PhotoView;

import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Editor step two: LUT filters (menu 1), adjustments (menu 2), reset and save.
 */
public class EditorFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /** The open menu: 0 none, 1 filters, 2 adjustments. */
    public static int selectedMenu;
    /**
     * Its icon switches to the done icon whenever a menu opens.
     */
    public static ImageView nextButton;
    /** Each menu's panel and the view it takes the place of while open (the menu bar). */
    public static View firstMenuLayout;
    public static View firstMenuView;
    public static View secondMenuLayout;
    public static View secondMenuView;
    static Animation fadeAnimation;

    PhotoView photoView;
    /**
     * Shared with filter and reloaded in place, so a new LUT reaches Filter without a new Filter
     * being built.
     */
    final LutLoader lutLoader = new LutLoader();
    final Filter filter = new Filter(lutLoader);
    final List<FilterItem> filterItems = Arrays.asList(new FilterItem("Original", R.raw.lut_original),
            new FilterItem("Warm", R.raw.lut_warm), new FilterItem("Cool", R.raw.lut_cool),
            new FilterItem("Vintage", R.raw.lut_vintage));
    /**
     * Records which filter lutLoader holds; it starts at 0 with the identity table, which stands
     * for Original, and it is shared with the strip's click listener.
     */
    private final SelectionHolder selection = new SelectionHolder();
    int selectedIndex;
    int brightness = 50;
    int contrast = 50;
    int saturation = 50;
    /**
     * Starts at 75, not at Filter's 100, so the first render darkens the corners by 25%.
     */
    int vignette = 75;
    Uri resultUri;
    private SeekBar[] bars;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_editor, viewGroup, false);
        photoView = view.findViewById(R.id.photoView);
        nextButton = view.findViewById(R.id.nextButton);
        firstMenuLayout = view.findViewById(R.id.filterStrip);
        secondMenuLayout = view.findViewById(R.id.adjustPanel);
        // Both menus replace the same menu bar, so one view serves as both firstMenuView and
        // secondMenuView.
        firstMenuView = secondMenuView = view.findViewById(R.id.menuBar);
        // Reset here because selectedMenu is static and may still hold a menu from an earlier
        // view.
        selectedMenu = 0;
        ThumbnailAdapter thumbnails = new ThumbnailAdapter(getActivity());
        thumbnails.addAll(filterItems);
        HListView strip = view.findViewById(R.id.filterStrip);
        strip.setAdapter(thumbnails);
        strip.setOnItemClickListener(new FilterSelectListener(this, selection));
        bars = new SeekBar[] {view.findViewById(R.id.brightnessBar), view.findViewById(R.id.contrastBar),
                view.findViewById(R.id.saturationBar), view.findViewById(R.id.vignetteBar)};
        for (SeekBar bar : bars) {
            bar.setOnSeekBarChangeListener(this);
        }
        for (int id : new int[] {R.id.nextButton, R.id.filtersButton, R.id.adjustButton, R.id.resetButton}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // The image is set before applyValues, so PhotoView renders it once unfiltered and then
        // again with the filter; if sourceImage is null, nothing is shown.
        photoView.setImage(FileUtils.sourceImage);
        applyValues();
        return view;
    }

    /** Renders the picture with filter selectedIndex and the four adjustments, and shows them. */
    void applyValues() {
        // The LUT is read only when the filter changed (reset); lutLoader starts as filter 0's identity.
        if (selection.getSelectedPosition() != selectedIndex) {
            selection.setSelectedPosition(selectedIndex);
            lutLoader.loadFrom(getResources().openRawResource(filterItems.get(selectedIndex).getResourceId()));
        }
        filter.setValues(brightness, contrast, saturation, vignette);
        int[] values = {brightness, contrast, saturation, vignette};
        for (int i = 0; i < bars.length; i++) {
            // setProgress reports changes with fromUser false, so onProgressChanged ignores them
            // and this loop does not re-enter applyValues.
            bars[i].setProgress(values[i]);
        }
        // setFilter re-renders every pixel on the calling thread, once per call.
        photoView.setFilter(filter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int id = seekBar.getId();
            if (id == R.id.brightnessBar) {
                brightness = progress;
            } else if (id == R.id.contrastBar) {
                contrast = progress;
            } else if (id == R.id.saturationBar) {
                saturation = progress;
            } else {
                // Any bar other than the first three is taken as vignette; only the four bars set
                // up in onCreateView have this listener.
                vignette = progress;
            }
            applyValues();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.filtersButton) {
            openMenu(1, firstMenuView, firstMenuLayout);
        } else if (id == R.id.adjustButton) {
            openMenu(2, secondMenuView, secondMenuLayout);
        } else if (id == R.id.resetButton) {
            SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setConfirmButton("Yes", new ResetConfirmListener(this))
                    .setCancelButton("No", new DismissAlertListener(this));
            dialog.setTitleText("Reset all changes?");
            dialog.show();
        } else if (selectedMenu != 0) {
            // Next with a menu open closes it, as back does.
            getActivity().onBackPressed();
        } else {
            try {
                // Saves exactly what the view shows, with the filter applied; if saving fails, the
                // error is only logged and ProceedCallback does not run.
                resultUri = FileUtils.saveToGallery(photoView.getRendered());
                new ProceedCallback(this).onComplete();
            } catch (IOException e) {
                Log.e("EditorFragment", "cannot save", e);
            }
        }
    }

    private void openMenu(int menu, View menuView, View menuLayout) {
        // Once selectedMenu is non-zero, the next click on nextButton closes this menu instead of
        // saving.
        selectedMenu = menu;
        nextButton.setImageResource(R.drawable.ic_done);
        swapViews(menuView, menuLayout);
    }

    /** Fades the menu's panel out and brings back the view it replaced. */
    public static void closeMenu(View menuLayout, View menuView) {
        // The arguments run in the opposite order to openMenu: the panel fades out and the menu
        // view returns.
        swapViews(menuLayout, menuView);
    }

    static void swapViews(View hiddenView, View shownView) {
        // Uses the same 300 ms fade-out as ColorPaletteFragment but with this class's own
        // listener, and the animation is kept in this class's fadeAnimation.
        fadeAnimation = ColorPaletteFragment.fade(hiddenView, 1, new SwapViewAnimationListener(hiddenView, shownView));
    }

    static void animateIn(View view) {
        fadeAnimation = ColorPaletteFragment.fade(view, 0, new AnimationCleanupListener(view));
    }
}
