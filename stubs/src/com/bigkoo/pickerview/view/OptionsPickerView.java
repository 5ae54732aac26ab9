// Stand-in for Android-PickerView's option picker (com.contrarywind:Android-PickerView, not served by
// Maven Central here), written from its callers: up to three linked wheels (the second lists the
// children of the first's row, the third those of the second's), shown over the bottom of the screen
// (or as a dialog), with the layout and settings of the app's PickerConfig.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.List;

import app.picker.PickerConfig;

public class OptionsPickerView<T> {
    private final PickerConfig config;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private Dialog dialog;

    /**
     * Built from the app's PickerConfig, whereas the library's picker is built from its own
     * PickerOptions through OptionsPickerBuilder.
     */
    public OptionsPickerView(PickerConfig config) {
        this.config = config;
        root = new FrameLayout(config.context);
        View content = LayoutInflater.from(config.context).inflate(config.layoutRes, root, false);
        content.setBackgroundColor(config.bgColor);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = content.findViewById(ids[i]);
            wheel.setTextSize(config.textSize);
            wheel.setTextColorCenter(config.itemTextColor);
            wheel.setTextColorOut(config.textColorOut);
            wheel.setCyclic(config.cyclic);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(level));
            wheels[i] = wheel;
        }
        if (config.outsideCancelable) {
            root.setOnClickListener(v -> dismiss());
        }
        if (config.layoutListener != null) {
            config.layoutListener.onViewClick(content);
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(options1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(1);
    }

    /** A new row on one wheel starts the wheels after it over at their first row. */
    private void onWheelChanged(int level) {
        fill(level + 1);
        if (config.optionsChangeListener != null) {
            config.optionsChangeListener.onOptionsSelectChanged(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    private void fill(int from) {
        int first = wheels[0].getCurrentItem(), second = wheels[1].getCurrentItem();
        if (from <= 1 && options2 != null) {
            wheels[1].setItems(first < options2.size() ? options2.get(first) : null);
            second = 0;
        }
        if (from <= 2 && options3 != null) {
            List<List<T>> children = first < options3.size() ? options3.get(first) : null;
            wheels[2].setItems(children != null && second < children.size() ? children.get(second) : null);
        }
    }

    /**
     * Shows at once with no animation, unlike the library's picker, which slides in from the
     * bottom. dismiss() likewise removes it at once, with no slide-out.
     */
    public void show() {
        if (config.dialog) {
            dialog = new Dialog(config.context);
            dialog.setContentView(root);
            dialog.show();
            return;
        }
        ViewGroup parent = config.decorView != null ? config.decorView
                : ((Activity) config.context).findViewById(android.R.id.content);
        if (root.getParent() == null) {
            parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : root.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /** Hands the rows the wheels show to the select listener. */
    public void returnData() {
        if (config.optionsSelectListener != null) {
            // The view handed over is always the picker's root, whereas the library passes the
            // view that was last clicked.
            config.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), root);
        }
    }
}
