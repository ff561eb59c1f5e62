/*
 * Shows a dialog where the user types a consultation message, attaches up to three pictures and
 * submits them. Picked pictures go through PictureHelper to uploadImageFile, which sends them to
 * CommonViewModel. The upload result flow then rebuilds pictureList and imgUrlList from the
 * adapter's existing URLs plus the new download URLs. Submitting joins imgUrlList into one
 * comma-separated string inside a ConsultBody and sends it through SuggestionViewModel. That
 * result flow dismisses the dialog and passes the text to okClickListener. The loading view is
 * shown before each request and hidden when its result is collected.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.DialogConsultBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultBody
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.GridSpacingItemDecoration
import cn.selsalia.cargoownerclient.waybill.adapter.UploadPictureAdapter
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Describe:咨询的弹窗
 */
class ConsultDialog(private val okClickListener: (String) -> Unit) :
    BaseDialog<DialogConsultBinding>(), OnItemChildClickListener {

    /**
     * Updated on every text change. The OK button checks it for emptiness, and it is passed to
     * okClickListener after a result is handled.
     */
    private var mConsultContent = ""//咨询内容

    //适配器
    private val mAdapter: UploadPictureAdapter by lazy {
        UploadPictureAdapter().apply { setOnItemChildClickListener(this@ConsultDialog) }
    }
    /**
     * Starts with one item whose imgUrl is empty. That item is the add-picture slot, and every
     * item with a non-empty imgUrl is an uploaded picture.
     */
    private val pictureList: MutableList<WaybillPictureInfo> =
        mutableListOf(WaybillPictureInfo())//图片

    /**
     * Holds the uploaded URLs in the same order as the leading picture items, so removing by
     * position keeps both lists aligned.
     */
    private var imgUrlList = mutableListOf<String>()//已上传图片的地址列表
    private val mPictureHelper by lazy { PictureHelper.getInstance().init(requireActivity()) }
    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mViewModel: SuggestionViewModel by viewModels()//模型

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        binding.run {

            rvPicture.adapter = mAdapter
            // The decoration and the list are set inside post because calculateItemPadding needs
            // the measured width of rvPicture, which is still zero before layout.
            rvPicture.post {
                rvPicture.addItemDecoration(
                    GridSpacingItemDecoration(3, calculateItemPadding(), false)
                )
                mAdapter.setList(pictureList)
            }
            etConsult.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    mConsultContent = p0.toString()
                    // Shows the current length against 200, for example "12/200" after twelve
                    // characters.
                    tvInputNum.text = "${p0.toString().length}/200"
                }
            })
            tvCancel.setOnClickListener{
                dismiss()
            }
            tvOk.setOnClickListener {
                // Only the text is required. Pictures are optional, and an empty list gives an
                // empty string in the body.
                if (mConsultContent.isEmpty()) {
                    showShortToast("请输入咨询内容")
                    return@setOnClickListener
                }
                createConsult()
            }
        }
        launchAndCollect()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            // Lets the picker return at most 3 minus the number already uploaded, so with one
            // picture uploaded two more can be chosen. The chosen files go to uploadImageFile.
            R.id.iv_picture_camera, R.id.tv_picture_upload -> mPictureHelper.getPicture2(3 - imgUrlList.size) {
                uploadImageFile(it)
            }
            R.id.iv_picture_close -> {
                // The position equals the index in imgUrlList because picture items always come
                // before the placeholder.
                pictureList.removeAt(position)
                imgUrlList.removeAt(position)
                // Appends a placeholder when the list becomes empty or ends with a picture. For
                // example, removing one of three full slots leaves two pictures, so an add slot
                // returns. If the placeholder is already last, nothing is added.
                if (pictureList.isEmpty() || pictureList.last().imgUrl.isNotEmpty()) {
                    pictureList.add(WaybillPictureInfo())
                }
                mAdapter.setList(pictureList)
            }
        }
    }

    //计算三列图片之间的间距
    private fun calculateItemPadding(): Int {
        // Splits the width left after three 85dp columns into two gaps. For example, a 1000px
        // width at density 3 gives 85dp = 255px, so (1000 - 765) / 2 = 117px.
        return (binding.rvPicture.width - AutoSizeUtils.dp2px(requireContext(), 85f) * 3) / 2
    }

    //新增
    private fun createConsult() {
        binding.loadingView.setVisible()
        // Builds the comma-separated URL string, so ["a", "b"] becomes "a,b" and a single URL has
        // no comma.
        var str = ""
        for (s in imgUrlList) {
            str += s
            if (imgUrlList.last() != s) str += ","
        }
        val consultBody = ConsultBody(mConsultContent,str)
        mViewModel.createConsult(consultBody)
    }


    private fun uploadImageFile(localList: List<LocalMedia>) {
        binding.loadingView.setVisible()
        // The compressed path of each selected LocalMedia is what gets uploaded.
        val mutableListOf = mutableListOf<String>()
        localList.forEach {
            mutableListOf.add(it.compressPath)
        }

        mCommonViewModel.uploadImageFile(mutableListOf)
    }

    /** 监听数据 */
    private fun launchAndCollect() {
        mCommonViewModel.run {
            uploadImageListResponse.run {
                // Collection runs only while the view is at least STARTED and ends with the view's
                // lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch {
                    flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect {
                            // When the replay cache holds a value, its latest entry is applied
                            // instead of the emitted one. The cache is then cleared with
                            // resetReplayCache so the same result is not applied again when
                            // collection restarts.
                            if (replayCache.isNotEmpty()) {
                                val first = replayCache.last()
                                binding.loadingView.setGone()
                                // Merges the URLs already shown with the new downloadUrls. One
                                // existing URL plus two new ones gives three, so no placeholder is
                                // added.
                                val mutableListOf = mutableListOf<String>()
                                mAdapter.data.forEach {
                                    if (it.imgUrl.isNotEmpty()) {
                                        mutableListOf.add(it.imgUrl)
                                    }
                                }

                                first.forEach {
                                    mutableListOf.add(it.downloadUrl)
                                }
                                imgUrlList = mutableListOf
                                pictureList.clear()

                                imgUrlList.forEach {
                                    pictureList.add(WaybillPictureInfo(it))
                                }
                                // The add slot is shown only while fewer than three pictures are
                                // present.
                                if (pictureList.size < 3) {
                                    pictureList.add(WaybillPictureInfo())
                                }
                                mAdapter.setList(pictureList)
                                resetReplayCache()
                                return@collect
                            }
                            // Runs when the replay cache is empty and applies the same merge to
                            // the emitted value.
                            binding.loadingView.setGone()
                            val mutableListOf = mutableListOf<String>()
                            mAdapter.data.forEach {
                                if (it.imgUrl.isNotEmpty()) {
                                    mutableListOf.add(it.imgUrl)
                                }
                            }

                            it.forEach {
                                mutableListOf.add(it.downloadUrl)
                            }
                            imgUrlList = mutableListOf
                            pictureList.clear()

                            imgUrlList.forEach {
                                pictureList.add(WaybillPictureInfo(it))
                            }
                            if (pictureList.size < 3) {
                                pictureList.add(WaybillPictureInfo())
                            }
                            mAdapter.setList(pictureList)

                        }
                }
            }
        }
        mViewModel.run {
            createConsultResult.run {
                viewLifecycleOwner.lifecycleScope.launch {
                    flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect {
                            // Uses the same replay-cache handling for the submit result. The
                            // lambda given to handleResult dismisses the dialog and hands the
                            // typed text to okClickListener.
                            if (replayCache.isNotEmpty()) {
                                val first = replayCache.last()
                                binding.loadingView.setGone()
                                first.handleResult({
                                    dismiss()
                                    okClickListener(mConsultContent)
                                })
                                resetReplayCache()
                                return@collect
                            }
                            // Runs when no cached result exists and handles the emitted result the
                            // same way.
                            binding.loadingView.setGone()
                            it.handleResult({
                                dismiss()
                                okClickListener(mConsultContent)
                            })
                        }
                }
            }

        }

    }
}
