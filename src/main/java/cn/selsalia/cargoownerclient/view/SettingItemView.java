/*
 * Row view that inflates its binding layout into itself. When the XML sets android:text on it,
 * that text becomes the row name; setName can replace the name later.
 */
package cn.selsalia.cargoownerclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selsalia.cargoownerclient.databinding.ItemSettingBinding;

/**
 * 设置页的一行：名称 + 右箭头。
 */
public class SettingItemView extends FrameLayout {

    private final ItemSettingBinding binding;

    public SettingItemView(@NonNull Context context) {
        // The shorter constructors pass null attributes and style 0 down, so inflation and
        // attribute reading happen only in the three-argument constructor.
        this(context, null);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemSettingBinding.inflate(LayoutInflater.from(context), this, true);
        // The row's name as the layout gives it (android:text).
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence name = a.getText(0);
        // name is read before recycle, because the TypedArray must not be used after it.
        a.recycle();
        // Without the attribute, the text from the inflated layout stays.
        if (name != null) binding.tvSettingItem.setText(name);
    }

    public void setName(@Nullable String name) {
        binding.tvSettingItem.setText(name);
    }
}
