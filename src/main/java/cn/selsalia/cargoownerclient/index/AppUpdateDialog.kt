/*
 * Shows a non-cancellable update prompt for a serialized AppVersionInfo, downloads the new version
 * with OkDownload and hands the finished file to AppUtils.installApp. newInstance packs the
 * version into arguments; initView reads it, builds the file name and download task, and registers
 * a network listener. Pressing update switches to the progress layout and passes startDownload to
 * the permission check. Progress callbacks and the network listener share isDownloading and
 * isNetworkError, so a download cut by a disconnect is enqueued again on reconnect; onDestroyView
 * removes that listener.
 */
package cn.selsalia.cargoownerclient.index

import android.Manifest
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogAppUpdateBinding
import cn.selsalia.cargoownerclient.help.FileHelper
import cn.selsalia.cargoownerclient.index.bean.AppVersionInfo
import cn.selsalia.cargoownerclient.utils.checkPermissions
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist

class AppUpdateDialog : BaseDialog<DialogAppUpdateBinding>() {
    /**
     * Null until initView reads the arguments; the file name and URL reach it through safe calls.
     */
    private var versionInfo: AppVersionInfo? = null
    private var task: DownloadTask? = null
    private lateinit var mFileName: String
    /**
     * Must name the same file the task writes, the FileHelper download directory plus mFileName,
     * because taskEnd installs from this path.
     */
    internal lateinit var mFilePath: String
    internal val storagePermissions = listOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )

    /**
     * True from startDownload until progress reaches totalLength; with isNetworkError it decides
     * whether a reconnect restarts the task.
     */
    internal var isDownloading = false
    /**
     * Set when the network drops and read by the reconnect listener.
     */
    private var isNetworkError = false
    private var networkListener: NetworkUtils.OnNetworkStatusChangedListener? = null

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        // Neither back nor an outside touch closes it, so the user must choose update or exit.
        setCancelable(false)

        arguments?.let {
            versionInfo = it.getSerializable(ARG_VERSION_INFO) as AppVersionInfo
        }

        // For version 2.1.0 the name is cargo_client_2.1.0; a null version yields
        // cargo_client_null through string concatenation.
        mFileName = "cargo_client_" + versionInfo?.version
        mFilePath = FileHelper.getDownloadFile(mFileName).absolutePath

        // Needs mFileName already set, since the task is built with it, and must precede
        // setViewListeners because the update button drives this task.
        initDownloadTask()
        setViewListeners()

        // Shows the installed version code, not the version name.
        binding.tvCurrentVersion.text = "当前版本：" + AppUtils.getAppVersionCode()
        binding.tvContent.text = Html.fromHtml(versionInfo?.content)
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance();

        val listener = object :
            NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                isNetworkError = true
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                // 网络恢复后继续未完成的下载
                if (isDownloading && isNetworkError) {
                    startDownload()
                }
            }
        }
        networkListener = listener
        // Paired with the unregister in onDestroyView so the listener does not outlive the binding
        // it touches through startDownload.
        NetworkUtils.registerNetworkStatusChangedListener(listener)
    }

    override fun onDestroyView() {
        networkListener?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
        networkListener = null
        super.onDestroyView()
    }

    private fun initDownloadTask() {
        // The URL falls back to empty when versionInfo or its url is null; one connection,
        // progress callbacks at least 16 ms apart, and a file already complete is downloaded again
        // rather than skipped.
        task = DownloadTask.Builder(
            versionInfo?.url ?: "",
            FileHelper.getDownloadFileDirPath(),
            mFileName
        )
            .setMinIntervalMillisCallbackProcess(16)
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .setPassIfAlreadyCompleted(false)
            .build()
    }

    private fun setViewListeners() {
        binding.apply {
            // Swaps to the download artwork with its 311:278 ratio and hides the update group
            // before the permission check, so the progress layout shows while permission is still
            // pending.
            btnUpdate.doClick {
                ivBg.setImageResource(R.drawable.ic_update_download_bg)
                val layoutParams = ivBg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "311:278"
                ivBg.layoutParams = layoutParams
                tvTitle.text = "正在更新中..."
                groupUpdate.setGone()
                groupDownload.setVisible()

                requireContext().checkPermissions(storagePermissions) {
                    startDownload()
                }
            }

            // Closes the dialog and then the whole app, the only way out besides updating.
            btnExit.setOnClickListener {
                dismiss()
                AppUtils.exitApp()
            }
        }
    }

    internal fun startDownload() {
        isDownloading = true
        // Local to each call, so every enqueue, including a restart from the network listener,
        // gets its own total filled in by infoReady.
        var totalLength = 0L

        task?.enqueue(object : DownloadListener4() {
            override fun taskStart(task: DownloadTask) {
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun infoReady(
                task: DownloadTask?,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4Assist.Listener4Model
            ) {
                // Total size in bytes; the bar itself is scaled to 100, not to bytes.
                totalLength = info.totalLength
                binding.pbDownload.max = 100f
            }

            override fun progressBlock(
                task: DownloadTask?,
                blockIndex: Int,
                currentBlockOffset: Long
            ) {
            }

            override fun progress(task: DownloadTask?, currentOffset: Long) {
                // Clears isDownloading once the bytes reach the total, so a later reconnect does
                // not restart a finished download.
                isDownloading = currentOffset != totalLength
                // Divides with two decimals, then scales: 512 of 1024 bytes gives 0.50 and 50.0,
                // shown as 50%; 1 of 3 gives 0.33 and 33%.
                val result = NumberUtil.mul(NumberUtil.div(currentOffset, totalLength, 2), 100.0)
                binding.pbDownload.progress = result.toFloat()
                binding.pbDownload.setProgressText(result.toInt().toString() + "%")
            }

            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {
            }

            override fun taskEnd(
                task: DownloadTask?,
                cause: EndCause?,
                realCause: java.lang.Exception?,
                model: Listener4Assist.Listener4Model
            ) {
                // Only COMPLETED and ERROR are handled; any other end cause leaves the progress
                // layout as it is.
                if (cause == EndCause.COMPLETED) {
                    // 下载完成, 安装新版本
                    AppUtils.installApp(mFilePath)
                    // Closes every activity after starting the installer.
                    ActivityUtils.finishAllActivities()
                } else if (cause == EndCause.ERROR) {
                    // Brings back the update group so btnUpdate can run the whole sequence again.
                    binding.tvTitle.text = "下载失败，请重试"
                    binding.groupDownload.setGone()
                    binding.groupUpdate.setVisible()
                }
            }
        })
    }

    companion object {
        private const val ARG_VERSION_INFO = "version_info"

        @JvmStatic
        fun newInstance(versionInfo: AppVersionInfo): AppUpdateDialog {
            val args = Bundle()
            args.putSerializable(ARG_VERSION_INFO, versionInfo)
            val fragment = AppUpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
