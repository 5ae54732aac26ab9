/*
 * Formats a pie value to one decimal place plus a percent sign: 12.34 gives "12.3%", or "12,3%"
 * where the default locale uses a decimal comma.
 */
package formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * 收入饼图的数值：图表以百分比传入（setUsePercentValues），显示一位小数加百分号
 */
public class PieValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f%%", value);
    }
}
