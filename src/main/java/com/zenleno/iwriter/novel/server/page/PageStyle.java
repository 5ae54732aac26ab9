/*
 * Names seven page color themes, each bundling four color resource IDs for text, background, tool
 * area and divider lines, which callers read through the getters. The values are resource IDs, not
 * resolved ARGB colors, so a caller must look them up through a Context before painting with them.
 */
package com.zenleno.iwriter.novel.server.page;

import androidx.annotation.ColorRes;

import com.zenleno.iwriter.R;

public enum PageStyle {


    BG_ORIGIN(R.color.gray_333, R.color.white, R.color.white, R.color.color_bg_F4),

    BG_WHITE(R.color.color_book_content_white, R.color.color_book_white, R.color.color_book_tool_white, R.color.color_book_line_white),

    BG_INK(R.color.color_book_content_ink, R.color.color_book_ink, R.color.color_book_tool_ink, R.color.color_book_line_ink),

    BG_FLAX(R.color.color_book_content_flax, R.color.color_book_flax, R.color.color_book_tool_flax, R.color.color_book_line_flax),

    BG_PINK(R.color.color_book_content_pink, R.color.color_book_pink, R.color.color_book_tool_pink, R.color.color_book_line_pink),

    BG_GREEN(R.color.color_book_content_green, R.color.color_book_green, R.color.color_book_tool_green, R.color.color_book_line_green),

    BG_NIGHT(R.color.gray_888, R.color.color_book_night, R.color.color_book_tool_night, R.color.gray_666);

    /**
     * Each field holds an R.color ID. The constructor takes them in the order font, background,
     * tool, line, so swapping two arguments in an entry swaps those colors on screen.
     */
    private int fontColor;
    private int bgColor;
    private int toolColor;
    private int lineColor;


    PageStyle(@ColorRes int fontColor, @ColorRes int bgColor, @ColorRes int toolColor,@ColorRes int lineColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.toolColor = toolColor;
        this.lineColor = lineColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getToolColor() {
        return toolColor;
    }
}
