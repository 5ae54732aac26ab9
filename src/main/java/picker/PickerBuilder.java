/*
 * Collects text size, colours, a custom layout and dialog mode into one options-type PickerConfig
 * through chainable setters. build() then passes that config to a new OptionsPickerView.
 */
package picker;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.listener.OnOptionsSelectListener;
import app.listener.OnViewClickListener;
import app.picker.PickerConfig;

/**
 * Builds an option picker: fills a PickerConfig and hands it to the picker view.
 */
public class PickerBuilder {
    private final PickerConfig config = new PickerConfig(PickerConfig.TYPE_OPTIONS);

    /**
     * The context and the selection listener are the only required inputs. Every setter is
     * optional and may be called in any order before build().
     */
    public PickerBuilder(Context context, OnOptionsSelectListener listener) {
        config.context = context;
        config.optionsSelectListener = listener;
    }

    public PickerBuilder setTextSize(int textSize) {
        config.textSize = textSize;
        return this;
    }

    public PickerBuilder setBackgroundColor(int color) {
        config.bgColor = color;
        return this;
    }

    public PickerBuilder setTextColor(int color) {
        config.itemTextColor = color;
        return this;
    }

    /**
     * The layout replaces the picker's own one; the listener gets its root to wire its buttons.
     */
    public PickerBuilder setLayoutRes(int res, OnViewClickListener listener) {
        config.layoutRes = res;
        config.layoutListener = listener;
        return this;
    }

    public PickerBuilder setDialog(boolean dialog) {
        config.dialog = dialog;
        return this;
    }

    /**
     * Each call passes the same config object, so pickers built from one builder share it; the
     * caller chooses T.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(config);
    }
}
