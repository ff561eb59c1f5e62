/*
 * Uploads files and images through RemoteDataSource and republishes the results on replaying
 * shared flows. It also refreshes dictionary and province/city/area data from the server into
 * AppDatabase, recording the refresh time and app version code in MMKV. Screens read the cached
 * data through lazy properties. Each one runs a single database query on first access, waits for
 * it to finish, and keeps that result for the ViewModel's lifetime. getAreaInfoTree stores the
 * address tree as flat rows with parent ids, queryAddressDatas reassembles them into a nested
 * tree, and setAddress signals when a new tree has been stored.
 */
package cn.selsalia.cargoownerclient.common

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.database.AppDatabase
import cn.selsalia.cargoownerclient.database.City
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.ProvinceWithCity
import cn.selsalia.cargoownerclient.database.RegionBean
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommonViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Replay of one lets a screen that starts collecting after an upload has finished still
     * receive the most recent result.
     */
    val uploadResponse =
        MutableSharedFlow<ApiResult<UploadResponse>>(replay = 1, extraBufferCapacity = 0)
    val uploadImageResponse =
        MutableSharedFlow<ApiResult<UploadResponse>>(replay = 1, extraBufferCapacity = 0)

    /**
     * Carries only the successful uploads of a batch, in the order the paths were given, once the
     * whole batch has finished.
     */
    val uploadImageListResponse =
        MutableSharedFlow<List<UploadResponse>>(replay = 1, extraBufferCapacity = 0)

    /**
     * Downloads the dictionaries named in list. Nothing is written unless handleResult invokes its
     * success action, which stamps the refresh time and app version code and then replaces every
     * stored dictionary row with the response.
     */
    fun getDictDatas(list: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            RemoteDataSource.getDictDatas(list).collect { result ->
                result.handleResult(successAction = {
                    val currentTime = System.currentTimeMillis()
                    MMKV.defaultMMKV().encode("key_last_time", currentTime)
                    MMKV.defaultMMKV().encode("key_last_version", AppUtils.getAppVersionCode())
                    result.data?.let { mapDictList ->
                        // 收到数据之后, 开始保存到数据库
                        mDatabase.dictDao().deleteDictInfo()
                        // Map keys are ignored and each list is inserted as is; empty lists are
                        // skipped so no empty insert is issued.
                        for ((_, dictInfoList) in mapDictList) {
                            if (dictInfoList.isNotEmpty()) {
                                mDatabase.dictDao().insertAll(dictInfoList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs the lookup on the IO dispatcher but returns synchronously: the loop spins until the job
     * completes, so the calling thread is held for the whole query.
     */
    private fun queryDictDatas(keyName: String): List<DictInfo> {
        var dictList: List<DictInfo> = emptyList()
        val job = viewModelScope.launch(Dispatchers.IO) {
            dictList = mDatabase.dictDao().getDictInfoByName(keyName)
        }
        while (!job.isCompleted);
        return dictList
    }

    fun upload(body: MultipartBody.Part) {
        viewModelScope.launch {
            RemoteDataSource.upload(body).collect {
                uploadResponse.emit(it)
            }
        }
    }

    fun uploadImageFile(fileUri: Uri) {
        val file = UriUtils.uri2File(fileUri)
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        viewModelScope.launch {
            RemoteDataSource.upload(filePart).collect {
                uploadImageResponse.emit(it)
            }
        }
    }

    /**
     * Same as the Uri overload but resolves the file from a filesystem path. Both overloads share
     * uploadImageResponse, so a collector cannot tell which call a result came from.
     */
    fun uploadImageFile(imgPath: String) {
        val file = FileUtils.getFileByPath(imgPath)
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        viewModelScope.launch {
            RemoteDataSource.upload(filePart).collect {
                uploadImageResponse.emit(it)
            }
        }
    }

    /**
     * Builds one part per path up front, then uploads them one after another. last() keeps only
     * the final emission of each upload's flow.
     */
    fun uploadImageFile(imgPathList: List<String>) {
        val pathList = mutableListOf<MultipartBody.Part>()
        imgPathList.forEach {
            val file = FileUtils.getFileByPath(it)
            val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            pathList.add(filePart)
        }
        val uploadImgs = mutableListOf<UploadResponse>()
        viewModelScope.launch {
            pathList.asFlow().map { RemoteDataSource.upload(it).last() }
                .onCompletion {
                    // On normal completion the collected list is emitted even if some uploads did
                    // not succeed; for example, three paths where the second gives no successful
                    // data yield a list of two. If the flow ends with an exception, nothing is
                    // emitted and only a log line is written.
                    if (it != null) Log.i("HttpLog", "uploadImageFile onCompletion")
                    else uploadImageListResponse.emit(uploadImgs)
                }
                .collect { result ->
                    result.handleResult(successAction = {
                        result.data?.let {
                            uploadImgs.add(it)
                            Log.i("HttpLog", "uploadImageFile: collect ${it.downloadUrl}")
                        }
                    })
                }
        }
    }

    /**
     * Replaces the stored address tree with the server's. Unlike getDictDatas, it only checks that
     * data is non-null rather than going through handleResult.
     */
    fun getAreaInfoTree() {
        viewModelScope.launch(Dispatchers.IO) {
            RemoteDataSource.getAreaInfoTreeList().collect { result ->
                result.data?.let { treeList ->
                    // 收到数据之后, 重置缓存标识, 到数据库中更新操作
                    val currentTime = System.currentTimeMillis()
                    MMKV.defaultMMKV().encode("key_last_time", currentTime)
                    MMKV.defaultMMKV().encode("key_last_version", AppUtils.getAppVersionCode())
                    // 接下来更新数据库省市区数据
                    mDatabase.addressDao().run {
                        deleteAreaData()
                        deleteCityData()
                        deleteProvinceData()
                        insertProvinceData(treeList)
                        for (region in treeList) {
                            region.childs?.let { cityList ->
                                for (city in cityList) {
                                    city.childs?.let { areaList ->
                                        for (area in areaList) {
                                            // parent_id is filled from the enclosing node before
                                            // each insert so that the flat rows can be regrouped
                                            // later by queryAddressDatas.
                                            area.parent_id = city.id
                                            insertArea(area)
                                        }
                                    }
                                    city.parent_id = region.id
                                    insertCity(city)
                                }
                            }
                        }
                    }
                    // Emitted only after all inserts finish. areaTree is lazy, though, so it is
                    // not rebuilt if it was already read.
                    setAddress.emit(true)
                }
            }
        }
    }

    /**
     * Each of these lists is loaded on first access and then cached, so a later getDictDatas
     * refresh does not change a list that was already read.
     */
    val trunkModelList by lazy { queryDictDatas("trunk_model") }

    val trailerModelList by lazy { queryDictDatas("trailer_model") }

    val trunkTypeList by lazy { queryDictDatas("trunk_type") }

    val trunkColorList by lazy { queryDictDatas("trunk_color") }

    val trunkLengthList by lazy { queryDictDatas("trunk_length") }

    val energyTypeList by lazy { queryDictDatas("energy_type") }

    val trailerTypeList by lazy { queryDictDatas("trailer_type") }

    val goodsTypeList by lazy { queryDictDatas("goods_type") }

    val complaintLabelList by lazy { queryDictDatas("shipper_complaints_driver") }

    val evaluateGoodLabelList by lazy { queryDictDatas("shipper_evaluate_good_lab") }

    val evaluateMidLabelList by lazy { queryDictDatas("shipper_evaluate_medi_lab") }

    val evaluateBadLabelList by lazy { queryDictDatas("shipper_evaluate_poor_lab") }

    val setAddress = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 0)

    /**
     * Keeps only each entry's value field.
     */
    val entIdList: List<String> by lazy { queryDictDatas("aixu_saineng").map { it.value } }

    val waybillFreezeDays by lazy { queryDictDatas("waybill_freeze_days") }

    val areaTree by lazy { queryAddressDatas() }

    /**
     * Waits on the IO query the same way queryDictDatas does, then nests the relation rows: each
     * city gets its areas as childs and each province its cities. For example, one province with
     * two cities of three areas each yields one RegionBean whose childs holds two City objects,
     * each with three children.
     */
    private fun queryAddressDatas(): List<RegionBean> {
        var addressList: List<ProvinceWithCity> = emptyList()
        val job = viewModelScope.launch(Dispatchers.IO) {
            addressList = mDatabase.addressDao().getProvinceData()
        }
        while (!job.isCompleted);
        val treeList = mutableListOf<RegionBean>()
        addressList.forEach {
            val province = it.regionBean
            val cityList = mutableListOf<City>()
            it.cityList.forEach {
                val city = it.city
                val areaList = it.areaList
                city.childs = areaList
                cityList += city
            }
            province.childs = cityList
            treeList += province
        }
        return treeList
    }

    /**
     * Created on first use, which may happen inside an IO coroutine; it is built from the
     * application context rather than any Activity.
     */
    private val mDatabase by lazy { AppDatabase.getInstance(BaseApplication.application) }
}
