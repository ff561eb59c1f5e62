/*
 * Title bar that inflates its binding layout into itself and gives callers the ivBack click and
 * the tvTitle text.
 */
package cn.selsalia.cargoownerclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selsalia.cargoownerclient.databinding.TitleViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 标题栏：返回按钮 + 标题文字。
 */
public class TitleView extends FrameLayout {

    private final TitleViewBinding binding;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitleBackListener(@NonNull Function1<? super View, Unit> l) {
        // Takes a Kotlin function so Kotlin callers can pass a lambda. The method reference adapts
        // it to OnClickListener and drops its Unit result.
        binding.ivBack.setOnClickListener(l::invoke);
    }

    @NonNull
    public String getTitleName() {
        // Reads whatever tvTitle currently shows, whether it came from the layout or from
        // setTitleName.
        return binding.tvTitle.getText().toString();
    }

    public void setTitleName(@Nullable String title) {
        binding.tvTitle.setText(title);
    }
}
