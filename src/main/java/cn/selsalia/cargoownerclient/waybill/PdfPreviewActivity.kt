/*
 * Downloads a PDF from the URL passed in the intent extra "key_pdf_url" and shows it in the
 * layout's PDF view. The request is enqueued on OkHttp, and the response body is streamed into a
 * fixed cache file. Rendering is then posted back to the main thread through lifecycleScope, so it
 * only starts once the file is fully written. Network failures and non-success responses show a
 * toast instead.
 */
package cn.selsalia.cargoownerclient.waybill

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityPdfPreviewBinding
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.PathUtils
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Okio

class PdfPreviewActivity: BaseActivity<ActivityPdfPreviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitleBackListener {
            this.finish()
        }

        // Without the URL extra no request is made and the PDF view stays empty.
        val pdfUrl = intent.getStringExtra("key_pdf_url")
        if (pdfUrl != null) {
            try {
                // A malformed URL makes the builder throw, which the outer catch logs. enqueue
                // returns at once, so exceptions thrown later inside the callbacks are not caught
                // by that try.
                val request = Request.Builder().url(pdfUrl).build()
                val okHttpClient = OkHttpClient()
                val call = okHttpClient.newCall(request)
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        showShortToast("加载PDF文件失败，请检查网络后重新加载")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The response is closed here because the use block below, which would
                        // otherwise release it, is never reached on this path.
                        if (!response.isSuccessful) {
                            response.close()
                            // onResponse runs on an OkHttp worker thread, so the toast is posted
                            // to the main dispatcher.
                            lifecycleScope.launch(Dispatchers.Main) {
                                showShortToast("加载PDF文件失败，请检查网络后重新加载")
                            }
                            return
                        }
                        // Every download overwrites the same contract.pdf in the external-first
                        // cache directory, and any earlier copy is deleted first.
                        val pdfPath = PathUtils.getCachePathExternalFirst() + File.separator + "contract.pdf"
                        val file = File(pdfPath)
                        if (file.exists()) {
                            file.delete()
                        }
                        // use closes the response once its body has been copied into the file, and
                        // the inner use closes the file sink.
                        response.use {
                            file.createNewFile()
                            Okio.buffer(Okio.sink(file)).use { sink ->
                                sink.writeAll(response.body()?.source())
                            }
                        }
                        // 加载文件
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The view is touched only on the main thread, after the write above
                            // has finished.
                            binding.pdfView.fromFile(file)
                                .defaultPage(0)
                                .spacing(0)
                                .enableSwipe(true)
                                .enableAnnotationRendering(true)
                                .scrollHandle(DefaultScrollHandle(this@PdfPreviewActivity))
                                .load()
                        }
                    }
                })
            } catch (e: Exception) {
                // Only failures while building or enqueuing the request reach here.
                e.printStackTrace()
                Log.i("dbg", "onResponse error:${e.message} ")
            }
        }
    }
}
