/*
 * Runs a slider ("blockPuzzle") captcha inside a dialog and hands the verified result to a
 * listener. `initView` shows a placeholder image with the slider locked, asks the view model for a
 * captcha and starts two collectors. Each captcha from `getCodeFlow` loads the base and jigsaw
 * images, stores the token in MMKV and keeps the secret key, then unlocks the slider. Each drag
 * sends an encoded point to be checked. A successful result on `checkCodeFlow` passes
 * "token---point" (encoded with `key`) to `mOnResultsListener`, then resets, dismisses and reloads
 * after two seconds.
 */
package cn.selsalia.cargoownerclient.login.captcha

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogBlockPuzzleBinding
import cn.selsalia.cargoownerclient.login.LoginViewModel
import cn.selsalia.cargoownerclient.utils.AESUtil
import cn.selsalia.cargoownerclient.utils.ImageUtil
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class AuthDialog: BaseDialog<DialogBlockPuzzleBinding>() {

    private val mViewModel: LoginViewModel by viewModels()

    /**
     * Created lazily on the main looper by `runUIDelayed` and reused for later posts.
     */
    var handler: Handler? = null
    var baseImageBase64: String = ""
    var slideImageBase64: String = ""
    /**
     * JSON of the last drag point; written in `onDrag` before the check request and read again
     * when that check succeeds.
     */
    private var pointStr = ""
    /**
     * Secret key from the latest captcha, used both to encode the point for checking and to encode
     * the final result.
     */
    var key = ""

    /**
     * Must be set through `setOnResultsListener` before a check succeeds, since it is invoked with
     * `!!`.
     */
    var mOnResultsListener: ((String) -> Unit)? = null

    override fun initView(rootView: View) {
        binding.tvDelete.setOnClickListener {
            dismiss()
        }
        binding.tvRefresh.setOnClickListener {
            loadCaptcha()
        }
        with(binding.dragView) {
            // The same placeholder bitmap serves as both images, so the view has something to draw
            // before a real captcha arrives.
            var drawable = ImageUtil.getBitmap(requireContext(), R.drawable.bg_default)
            setUp(drawable!!, drawable)
        }
        // The slider stays locked until a captcha's images are applied and the slider is unlocked
        // again in the result handler.
        binding.dragView.setSBUnMove(false)
        loadCaptcha()
        launchAndCollect()
    }

    private fun launchAndCollect() {
        //获取验证码
        mViewModel.getCodeFlow.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view lifecycle is at least STARTED and restarts
                // when it returns there.
                flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    //黏性事件
                    if (replayCache.isNotEmpty()) {
                        val result = replayCache.last()
                        // The puzzle is hidden behind the progress view while the result is
                        // applied. Both are restored below whatever `handleResult` does.
                        binding.dragView.visibility = View.INVISIBLE
                        binding.rlPb.visibility = View.VISIBLE
                        handleResult(result, {
                            result.data?.let {
                                baseImageBase64 = it.originalImageBase64
                                slideImageBase64 = it.jigsawImageBase64
                                saveToken(it.token)
                                key = it.secretKey
                                // Both base64 strings must decode to bitmaps, as `!!` is applied
                                // to each.
                                binding.dragView.setUp(
                                    ImageUtil.base64ToBitmap(baseImageBase64)!!,
                                    ImageUtil.base64ToBitmap(slideImageBase64)!!
                                )
                                binding.dragView.setSBUnMove(true)
                                // Registered again for each new captcha, so the drag handler
                                // always uses the current `key`.
                                initEvent()
                            }
                        })
                        binding.dragView.visibility = View.VISIBLE
                        binding.rlPb.visibility = View.GONE

                        resetReplayCache()
                    } else {
                        val result = it
                        binding.dragView.visibility = View.INVISIBLE
                        binding.rlPb.visibility = View.VISIBLE
                        handleResult(result, {
                            result.data?.let {
                                baseImageBase64 = it.originalImageBase64
                                slideImageBase64 = it.jigsawImageBase64
                                saveToken(it.token)
                                key = it.secretKey
                                binding.dragView.setUp(
                                    ImageUtil.base64ToBitmap(baseImageBase64)!!,
                                    ImageUtil.base64ToBitmap(slideImageBase64)!!
                                )
                                binding.dragView.setSBUnMove(true)
                                initEvent()
                            }
                        })
                        binding.dragView.visibility = View.VISIBLE
                        binding.rlPb.visibility = View.GONE
                    }
                }
            }
        }
        //验证
        mViewModel.checkCodeFlow.run {
            viewLifecycleOwner.lifecycleScope.launch {
                flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                    //黏性事件
                    if (replayCache.isNotEmpty()) {
                        val result = replayCache.last()
                        handleResult(result, {
                            binding.dragView.ok()
                            // After 2000 ms the puzzle is reset, the dialog closed and a fresh
                            // captcha requested. The listener below runs first, without waiting.
                            runUIDelayed(Runnable {
                                binding.dragView.reset()
                                dismiss()
                                loadCaptcha()
                            }, 2000)
                            // 将带有坐标的数据返回
                            val str = "${getToken()}---$pointStr"
                            mOnResultsListener!!.invoke(AESUtil.encode(str, key))
                        }, null, {
                            binding.dragView.fail()
                            loadCaptcha()
                        })

                        resetReplayCache()
                    } else {
                        val result = it
                        handleResult(result, {
                            binding.dragView.ok()
                            runUIDelayed(Runnable {
                                binding.dragView.reset()
                                dismiss()
                                loadCaptcha()
                            }, 2000)
                            // 将带有坐标的数据返回
                            val str = "${getToken()}---$pointStr"
                            mOnResultsListener!!.invoke(AESUtil.encode(str, key))
                        }, null, {
                            binding.dragView.fail()
                            loadCaptcha()
                        })
                    }
                }
            }
        }
    }

    /**
     * Only sends the request. The images and token come back through `getCodeFlow`.
     */
    private fun loadCaptcha() {
        val captchaGetOt = CaptchaGetOt("blockPuzzle")
        mViewModel.getAsync(captchaGetOt)
    }

    fun initEvent() {
        binding.dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onDrag(position: Double) {
                // Only the horizontal drag position varies; the second coordinate is fixed at 5.0.
                val point = Point(position, 5.0)
                val json = Gson().toJson(point).toString()
                pointStr = json
                // The point JSON is sent encoded with the captcha's key, together with the stored
                // token.
                val checkCodeOt = CaptchaCheckOt("blockPuzzle", AESUtil.encode(pointStr, key), getToken())
                mViewModel.checkAsync(checkCodeOt)
            }
        })
    }

    /**
     * `de` is a delay in milliseconds. The runnable always runs on the main thread.
     */
    fun runUIDelayed(run: Runnable, de: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.postDelayed(run, de.toLong())
    }

    fun setOnResultsListener(listener: (String) -> Unit) {
        mOnResultsListener = listener
    }

    fun getToken(): String {
        // Returns an empty string when no token has been stored yet.
        return MMKV.defaultMMKV().decodeString("captcha_token") ?: ""
    }

    fun saveToken(token: String): Boolean {
        // Returns MMKV's write result; the caller in this dialog ignores it.
        return MMKV.defaultMMKV().encode("captcha_token", token)
    }

}
