/*
 * Confirm dialog whose settings travel in fragment arguments, not in fields, and whose button
 * clicks come back as fragment results, not as direct calls. Builder collects the texts, colors
 * and callbacks. show first registers result listeners on the given FragmentManager, tied to the
 * owner's lifecycle, and then creates the dialog with its argument bundle and shows it. In the
 * dialog, each button posts its request key to parentFragmentManager and dismisses. The listener
 * registered for that key then runs the caller's callback. Because of this, the callbacks are
 * never stored in the dialog itself.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogJsCommonBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor

/**
 * These keys are written by Builder.create and read back in initView, so both sides must use the
 * same names.
 */
private const val ARG_TITLE = "arg_title"
private const val ARG_CONTENT = "arg_content"
private const val ARG_CONTENT_GRAVITY = "arg_content_gravity"
private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text"
private const val ARG_POSITIVE_TEXT_COLOR = "arg_positive_text_color"
private const val ARG_NEGATIVE_BUTTON_TEXT = "arg_negative_button_text"
private const val ARG_NEGATIVE_TEXT_COLOR = "arg_negative_text_color"
private const val ARG_SHOW_NEGATIVE_BUTTON = "arg_show_negative_button"

class JsCommonDialog : BaseDialog<DialogJsCommonBinding>() {

    override fun initView(rootView: View) {
        setSize(WRAP_CONTENT, -2)
        setGravity(Gravity.CENTER)
        setCancelable(false)

        binding.apply {
            // arguments is null only when the dialog is built without Builder. In that case every
            // value below is null or takes its fallback.
            val title = arguments?.getCharSequence(ARG_TITLE)
            val content = arguments?.getCharSequence(ARG_CONTENT)
            // Bundle.getInt returns 0 for a missing key, so the CENTER fallback applies only when
            // arguments itself is null.
            val contentGravity = arguments?.getInt(ARG_CONTENT_GRAVITY) ?: Gravity.CENTER
            val positiveButtonText = arguments?.getCharSequence(ARG_POSITIVE_BUTTON_TEXT)
            // The value is a color resource id, not a color, and is resolved through
            // getCompatColor below.
            val positiveTextColor = arguments?.getInt(ARG_POSITIVE_TEXT_COLOR) ?: R.color.colorPrimary
            val negativeButtonText = arguments?.getCharSequence(ARG_NEGATIVE_BUTTON_TEXT)
            val negativeTextColor = arguments?.getInt(ARG_NEGATIVE_TEXT_COLOR) ?: R.color.colorPrimary
            // This is null when there are no arguments. The `== true` check below treats null as
            // false and hides the negative button.
            val showNegativeButton = arguments?.getBoolean(ARG_SHOW_NEGATIVE_BUTTON)

            tvCommonDialogTitle.text = title
            tvCommonDialogContent.apply {
                text = content
                // TextView has no isCancelable, so inside this apply it refers to the dialog
                // fragment's property. It repeats the setCancelable(false) above.
                isCancelable = false
                setHighlightColor(Color.TRANSPARENT)
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvCommonDialogPositive.apply {
                text = positiveButtonText
                setTextColor(getCompatColor(positiveTextColor))
            }
            tvCommonDialogContent.gravity = contentGravity
            tvCommonDialogPositive.setOnClickListener {
                // The bundle is empty because only the key matters. Builder.show registers the
                // matching listener for this key on the manager it shows the dialog with.
                parentFragmentManager.setFragmentResult("request_key_positive", bundleOf())
                dismiss()
            }

            if (showNegativeButton == true) {
                groupCommonDialogCancel.visibility = View.VISIBLE
                tvCommonDialogNegative.apply {
                    text = negativeButtonText
                    setTextColor(getCompatColor(negativeTextColor))
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult("request_key_negative", bundleOf())
                        this@JsCommonDialog.dismiss()
                    }
                }
            } else {
                groupCommonDialogCancel.visibility = View.GONE
            }
        }
    }

    /**
     * Defaults: empty title and content, centered content, the primary color for both buttons, and
     * the negative button hidden unless showNegativeButton(true) is called.
     */
    class Builder {
        private var mTitle: CharSequence = ""
        private var mContent: CharSequence = ""
        private var mContentGravity: Int = Gravity.CENTER
        private var mPositiveButtonText: CharSequence = "确定"
        /**
         * Color fields hold resource ids, which initView turns into colors.
         */
        @ColorRes
        private var mPositiveTextColor: Int = R.color.colorPrimary
        private var mShowNegativeButton = false
        private var mNegativeButtonText: CharSequence = "取消"
        @ColorRes
        private var mNegativeTextColor: Int = R.color.colorPrimary
        /**
         * The callbacks are not put into the argument bundle. They exist only in the result
         * listeners registered by show.
         */
        private var mPositiveButtonCallback: (() -> Unit)? = null
        private var mNegativeButtonCallback: (() -> Unit)? = null

        fun setTitle(title: CharSequence): Builder {
            mTitle = title
            return this
        }

        fun setContent(content: CharSequence): Builder {
            mContent = content
            return this
        }

        fun setContentGravity(contentGravity: Int): Builder {
            mContentGravity = contentGravity
            return this
        }

        fun setPositiveButtonText(positiveButtonText: CharSequence): Builder {
            mPositiveButtonText = positiveButtonText
            return this
        }

        fun setPositiveTextColor(@ColorRes positiveTextColor: Int): Builder {
            mPositiveTextColor = positiveTextColor
            return this
        }

        fun showNegativeButton(showNegativeButton: Boolean): Builder {
            mShowNegativeButton = showNegativeButton
            return this
        }

        fun setNegativeButtonText(negativeButtonText: CharSequence): Builder {
            mNegativeButtonText = negativeButtonText
            return this
        }

        fun setNegativeTextColor(@ColorRes colorId: Int): Builder {
            mNegativeTextColor = colorId
            return this
        }

        fun setPositiveCallback(positiveCallback: () -> Unit): Builder {
            mPositiveButtonCallback = positiveCallback
            return this
        }

        fun setNegativeCallback(onNegativeCallback: () -> Unit): Builder {
            mNegativeButtonCallback = onNegativeCallback
            return this
        }

        /**
         * This is private, so a dialog is only created through show, after its listeners are in
         * place.
         */
        private fun create(): JsCommonDialog {
            return JsCommonDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to mTitle,
                    ARG_CONTENT to mContent,
                    ARG_CONTENT_GRAVITY to mContentGravity,
                    ARG_POSITIVE_BUTTON_TEXT to mPositiveButtonText,
                    ARG_POSITIVE_TEXT_COLOR to mPositiveTextColor,
                    ARG_NEGATIVE_BUTTON_TEXT to mNegativeButtonText,
                    ARG_NEGATIVE_TEXT_COLOR to mNegativeTextColor,
                    ARG_SHOW_NEGATIVE_BUTTON to mShowNegativeButton
                )
            }
        }

        /**
         * A result set with no listener is kept by the FragmentManager and delivered when a
         * listener is added later. Clearing both keys first stops a leftover result from firing
         * the new callbacks at once. Registering again for a key replaces that key's earlier
         * listener for this manager.
         */
        private fun setFragmentResultListener(fm: FragmentManager, owner: LifecycleOwner) {
            fm.clearFragmentResult("request_key_positive")
            fm.clearFragmentResult("request_key_negative")
            mPositiveButtonCallback?.let {
                fm.setFragmentResultListener("request_key_positive", owner) { _, _ ->
                    it.invoke()
                }
            }
            mNegativeButtonCallback?.let {
                fm.setFragmentResultListener("request_key_negative", owner) { _, _ ->
                    it.invoke()
                }
            }
        }

        /**
         * The listeners must be registered before the dialog is shown, so that no click can happen
         * without a receiver.
         */
        fun show(fm: FragmentManager, owner: LifecycleOwner) {
            setFragmentResultListener(fm, owner)
            create().show(fm)
        }

        /**
         * From an activity, the activity's supportFragmentManager is used, with the activity as
         * lifecycle owner.
         */
        fun showOnActivity(act: FragmentActivity) {
            show(act.supportFragmentManager, act)
        }

        /**
         * From a fragment, its childFragmentManager is used, with the fragment as lifecycle owner.
         */
        fun showOnFragment(fg: Fragment) {
            show(fg.childFragmentManager, fg)
        }
    }
}
