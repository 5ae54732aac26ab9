/*
 * Stand-in of GPreview (com.previewlibrary, not served here): the full-screen preview, showing the
 * picture at the chosen index in a page of the chosen class (BasePhotoFragment by default).
 */
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    static final String KEY_DATA = "imagePaths", KEY_INDEX = "position", KEY_PAGE = "className";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        List<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(KEY_DATA);
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        if (data == null || index >= data.size()) {
            finish();
            return;
        }
        Class<?> page = (Class<?>) getIntent().getSerializableExtra(KEY_PAGE);
        Bundle args = new Bundle();
        // Only the item at the index is put in a single page. GPreview's own preview lets the user
        // swipe through the whole list.
        args.putParcelable(BasePhotoFragment.KEY_ITEM, data.get(index));
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), (page == null ? BasePhotoFragment.class : page).getName());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
    }
}
