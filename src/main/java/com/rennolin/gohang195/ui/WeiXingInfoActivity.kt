/*
 * Shows a live list and sky view of the GNSS satellites in view once location is on and location
 * permissions are held. getLocation checks settings and permissions, through a prompt dialog or a
 * runtime request if needed, and then initLocation gets the LocationManager once and registers a
 * GNSS status callback, a GPS location listener and an NMEA listener. Each status update goes
 * through makeGnssStatus, which builds SatelliteInfo2 entries, moves BeiDou to the front and
 * passes them to setSatelliteData to rebuild one row per satellite plus the sky view. The status
 * callback follows the resume/pause cycle, while the location and NMEA listeners are removed only
 * in onDestroy.
 */
package com.rennolin.gohang195.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import lib.log.LogUtil
import lib.dialog.PromptDialog
import lib.math.NumberUtil
import lib.permission.PermissionRequester
import lib.permission.PermissionResult
import chinese.name.PermissionUtils
import chinese.name.LocationUtils
import chinese.name.SbasUtils

import com.kevin.viewtools.SatelliteInfo2
import com.mylhyl.circledialog.params.TitleParams
import com.velmevio.zxbddh.R
import com.rennolin.gohang195.databinding.ActivityWeixinBinding
import com.rennolin.gohang195.entity.LocationPermissionAwardEventBus
import com.rennolin.gohang195.net.util.SharePreferenceUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class WeiXingInfoActivity : BaseActivity<ActivityWeixinBinding>() {


    /**
     * Null until initLocation runs; once set, it stops any second initialisation, and every
     * register/remove helper checks it before touching the manager.
     */
    private var locationManager: LocationManager? = null
    /**
     * Set in init; before that, makeGnssStatus only switches view visibility and builds no rows.
     */
    var mFlagInit = false
    /**
     * Stops the GNSS callback from being registered twice; unregisterGnssStatusCallback clears it
     * so that onResume can register again.
     */
    private var isRegisterGpsSatelliteCallback = false
    /**
     * Created once and reused, so onPause unregisters the same instance that was registered.
     */
    private var satelliteCallBack: SatelliteCallBack? = null
    private var gnssStatus: GnssStatus? = null

    //当前卫星的类型
    private var satelliteTypeData: MutableList<Int> = ArrayList()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weixin
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun usesAdControl(): Boolean {
        return true
    }

    override fun getImmersionTag(): Int {
        return 2
    }


    /**
     * Keeps each status update in gnssStatus and hands it to makeGnssStatus; first-fix events are
     * ignored.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    inner class SatelliteCallBack : GnssStatus.Callback() {
        @RequiresApi(Build.VERSION_CODES.P)
        override fun onFirstFix(ttffMillis: Int) {
        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            gnssStatus = status
            makeGnssStatus(status)
        }
    }

    /**
     * Converts one GnssStatus into SatelliteInfo2 entries, one per satellite index that passes the
     * constellation filter, and redraws the screen from them.
     */
    @SuppressLint("NewApi")
    private fun makeGnssStatus(status: GnssStatus) {

        val satelliteCount = status.satelliteCount
        val satInfoList: MutableList<SatelliteInfo2> = ArrayList()
        if (satelliteCount > 0) {
            for (i in 0..<satelliteCount) {
                // An empty satelliteTypeData means no filter, so every constellation is kept;
                // otherwise only the listed constellation types pass.
                if(satelliteTypeData.size==0||satelliteTypeData.contains(status.getConstellationType(i))){
                    val satelliteInfo = SatelliteInfo2(
                        status.getSvid(i),
                        status.getConstellationType(i),
                        status.getElevationDegrees(i),
                        status.getAzimuthDegrees(i),
                        status.getCn0DbHz(i),
                        status.hasAlmanacData(i),
                        status.hasEphemerisData(i),
                        status.usedInFix(i)
                    )
                    // Carrier frequency is copied only on API 26 and up, and only when the status
                    // reports one for this index.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && status.hasCarrierFrequencyHz(
                            i
                        )
                    ) {
                        satelliteInfo.setHasCarrierFrequencyHz(true)
                        satelliteInfo.setCarrierFrequencyHz(status.getCarrierFrequencyHz(i))
                    }
                    // The SBAS type name is worked out from the svid here because getNationalFlag
                    // and getNationalstr read it with !! for SBAS entries.
                    if (satelliteInfo.getType() == GnssStatus.CONSTELLATION_SBAS) {
                        val sbasTypeName = SbasUtils.getSbasType(status.getSvid(i))
                        satelliteInfo.setSbasType(sbasTypeName)
                    }
                    satInfoList.add(satelliteInfo)
                }
            }
        }
        // bottomLayout is hidden on every update, and statusText is shown only when no satellite
        // passed the filter.
        viewBinding.bottomLayout.visibility = View.GONE
        if(satInfoList.size==0){
            viewBinding.statusText.visibility = View.VISIBLE
        }else{
            viewBinding.statusText.visibility = View.GONE
        }
        if(mFlagInit) {

            // Sorting by the boolean puts true (BeiDou) first and keeps the others in their order,
            // e.g. [GPS3, BD12, GLONASS5, BD7] becomes [BD12, BD7, GPS3, GLONASS5].
            if(satInfoList.size>1) {
                satInfoList.sortByDescending{
                    it.type == GnssStatus.CONSTELLATION_BEIDOU
                }
            }

            // Any exception while building rows is swallowed, so a bad entry does not stop later
            // status updates from being drawn.
            try {
                setSatelliteData(satInfoList)
            }catch (e:Exception){}
            LogUtil.log("卫星个数", "卫星个数：$satelliteCount")
        }
    }

    /**
     * Starts the first location check through LocationUtils.execute; the title text acts as a
     * retry trigger and is hidden once initLocation succeeds.
     */
    override fun init() {
        mFlagInit = true
        setCustomTitle("空天卫星")
        //卫星信息
        LocationUtils.execute {
            getLocation()
        }
        viewBinding.titleText .setOnClickListener{
            getLocation()
        }
    }
    private fun getLocation(){
        // If location services are off, as judged by LocationUtils.checkLocationEnabled, nothing
        // else happens here.
        if (LocationUtils.checkLocationEnabled(this, supportFragmentManager)) {
            // "only" becomes true after a denial that calls for a rationale; from then on an
            // explanation dialog is shown before permissions are requested again.
            val only = SharePreferenceUtils.get("only", false) as Boolean
            //判断Build.VERSION.SDK_INT是否大于等于23，是则使用requestPermission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both coarse and fine location must be granted; if either is missing, the request
                // path is taken.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    initLocation()
                } else {
                    if (!only) {
                        requestPermission()
                    } else {
                        // Negative button just dismisses; the positive button goes through
                        // onGrantClick to requestPermission.
                        val builder = PromptDialog.Builder()
                        builder.setTitle("权限申请")
                        builder.configTitle { params: TitleParams -> params.j = true }
                        builder.setWidth(0.6f)
                        builder.setText("请授予应用位置权限，否则您无法正常使用部分功能")
                        builder.setNegative("暂不", null)
                        builder.setPositive("授权", ::onGrantClick)
                        builder.show(supportFragmentManager)
                    }
                }
            } else {
                // Below API 23, location permissions are granted at install, so location starts at
                // once.
                initLocation()
            }
        }
    }
    private fun onGrantClick(view: View): Boolean {
        requestPermission()
        return true
    }
    /**
     * onPermissionResult may be called with more than one result; initLocation's null check makes
     * repeated grants harmless.
     */
    private fun requestPermission() {
        PermissionRequester(this).requestEach(*PermissionUtils.LOCATION_PERMISSIONS).subscribe(
            ::onPermissionResult
        )
    }

    private fun onPermissionResult(result: PermissionResult) {
        if (result.granted) {
            initLocation()
        } else {
            // Only a denial that calls for a rationale sets the flag; other denials leave it, so
            // the next attempt requests permissions directly again.
            if (result.shouldShowRationale) {
                SharePreferenceUtils.put("only", true)
            }
        }
    }
    @SuppressLint("MissingPermission")
    private fun initLocation() {
        // Guards against a second setup, which getLocation would otherwise cause through retries,
        // permission results and the event posted below.
        if (locationManager != null) return
        locationManager =
            getSystemService(
                LOCATION_SERVICE
            ) as LocationManager
        // Hiding the title removes the retry trigger once location is running.
        viewBinding.titleText.visibility = View.GONE
        registerGnssStatusCallback()
        registerLocationListener()
        registerNmeaListener()
        // This activity subscribes to the same event, so the post calls getLocation, which ends
        // here at the early return.
        EventBus.getDefault().post(LocationPermissionAwardEventBus())
    }
    @SuppressLint("MissingPermission")
    private fun registerGnssStatusCallback() {
        if (locationManager == null) {
            return
        }

        // The registration runs inside LocationUtils.execute, so the duplicate check is made
        // inside the block, not before it.
        LocationUtils.execute {
            if (this.isRegisterGpsSatelliteCallback) {
                return@execute
            }
            // Below API 24 nothing is registered, but the flag is still set, so no new attempt is
            // made until unregisterGnssStatusCallback clears it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (satelliteCallBack == null) {
                    satelliteCallBack =
                        SatelliteCallBack()
                }
                locationManager!!.registerGnssStatusCallback(
                    satelliteCallBack!!
                )
            }
            this.isRegisterGpsSatelliteCallback = true
        }
    }

    private fun setText(v: View, id: Int, text: String) {
        v.findViewById<TextView>(id).text = text
    }

    /**
     * Chinese flag is the default, used for unknown constellations and for SBAS names not matched
     * below; the SBAS branch needs the type set by makeGnssStatus.
     */
    private fun getNationalFlag(info: SatelliteInfo2): Int {
        //GPS卫星，国旗应该是美国的国旗
        var nationalFlag = R.mipmap.china_national_flag
        when (info.getType()) {
            GnssStatus.CONSTELLATION_GPS -> {
                //美国国旗
                nationalFlag = R.mipmap.america_national_flag
            }

            GnssStatus.CONSTELLATION_SBAS -> {
                val sbasTypeName = info.getSbasType()
                //国旗应该根据不同的情况而显示
                when (sbasTypeName!!) {
                    "WAAS" -> //美国（GPS）
                        nationalFlag = R.mipmap.america_national_flag
                    "EGNOS" -> //欧盟
                        nationalFlag = R.mipmap.european_union_national_flag
                    "MSAS" -> //日本
                        nationalFlag = R.mipmap.japan_national_flag
                    "SDCM" -> //俄罗斯
                        nationalFlag = R.mipmap.russia_national_flag
                    "BDSBAS" -> //中国（北斗）
                        nationalFlag = R.mipmap.china_national_flag
                }
            }

            GnssStatus.CONSTELLATION_GLONASS -> {
                //俄罗斯国旗
                nationalFlag = R.mipmap.russia_national_flag
            }

            GnssStatus.CONSTELLATION_QZSS -> {
                // 日本
                nationalFlag = R.mipmap.japan_national_flag
            }

            GnssStatus.CONSTELLATION_GALILEO -> {
                //欧盟
                nationalFlag = R.mipmap.european_union_national_flag
            }

            GnssStatus.CONSTELLATION_BEIDOU -> {
                //中国
                nationalFlag = R.mipmap.china_national_flag
            }

            else -> {
                //中国
                nationalFlag = R.mipmap.china_national_flag
            }
        }

        return nationalFlag
    }

    /**
     * Builds the row label from a constellation prefix and the svid, e.g. GLONASS svid 7 gives
     * "Glonass7"; SBAS entries take the prefix of their matching system, with "BD" as fallback.
     */
    private fun getNationalstr(info: SatelliteInfo2): String {
        val sb = StringBuilder()
        when (info.getType()) {
            GnssStatus.CONSTELLATION_GPS -> {
                //美国
                sb.append("GPS")
                    .append(info.getSvid())
            }

            GnssStatus.CONSTELLATION_SBAS -> {
                val sbasTypeName = info.getSbasType()
                //名称根据不同的SBAS类型而显示
                when (sbasTypeName!!) {
                    "WAAS" -> //美国（GPS）
                        sb.append("GPS")
                            .append(info.getSvid())

                    "EGNOS" -> //欧盟
                        sb.append("Galileo")
                            .append(info.getSvid())

                    "MSAS" -> //日本
                        sb.append("Qzss")
                            .append(info.getSvid())

                    "SDCM" -> //俄罗斯
                        sb.append("Glonass")
                            .append(info.getSvid())

                    "BDSBAS" -> //中国（北斗）
                        sb.append("BD")
                            .append(info.getSvid())

                    else ->
                        sb.append("BD")
                            .append(info.getSvid())
                }
            }

            GnssStatus.CONSTELLATION_GLONASS -> {
                //俄罗斯
                sb.append("Glonass")
                    .append(info.getSvid())
            }

            GnssStatus.CONSTELLATION_QZSS -> {
                // 日本
                sb.append("Qzss")
                    .append(info.getSvid())
            }

            GnssStatus.CONSTELLATION_GALILEO -> {
                //欧盟
                sb.append("Galileo")
                    .append(info.getSvid())
            }

            GnssStatus.CONSTELLATION_BEIDOU -> {
                //中国
                sb.append("BD")
                    .append(info.getSvid())
            }

            else -> {
                //中国
                sb.append("BD")
                    .append(info.getSvid())
            }
        }
        return sb.toString()
    }

    /**
     * Gives horizontal/vertical accuracy when both exist (3.46 and 5.0 give "3.5/5.0m"),
     * horizontal only ("3.5m") otherwise, or an empty string when neither is present.
     */
    @SuppressLint("DefaultLocale")
    private fun formatAccuracy(location: Location): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy()) {
            return String.format(
                "%1\$.1f/%2\$.1fm",
                location.accuracy,
                location.verticalAccuracyMeters
            )
        }

        if (location.hasAccuracy()) {
            return String.format("%1\$.1fm", location.accuracy)
        }

        return ""
    }

    @SuppressLint("MissingPermission")
    private fun registerNmeaListener() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (locationManager != null) {
                    // NMEA messages arrive on the main looper; the listener's body is empty.
                    locationManager!!.addNmeaListener(nmeaListener, Handler(Looper.getMainLooper()))
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun registerLocationListener() {
        try {
            if (locationManager != null) {
                // Requests GPS fixes every 1000 ms with no minimum distance; the listener's
                // callbacks are all empty.
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,
                    0f,
                    locationListener,
                    Looper.getMainLooper()
                )
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
    }
    private val nmeaListener = OnNmeaMessageListener { message, timestamp ->
    }

    @SuppressLint("NewApi", "SetTextI18n")
    private fun setSatelliteData(satelliteList: List<SatelliteInfo2>) {
        // Rows are rebuilt from scratch on every update, so the list always matches the latest
        // status.
        viewBinding.shareLayout. removeAllViews()
        for (info in satelliteList) {
                //组装一个View，然后添加
                val rowView = layoutInflater. inflate(R.layout.item_weixing_info, null)
                setText(rowView, R.id.tvFlagNation, getNationalstr(info))
                rowView.findViewById<ImageView>(R.id.ivNationalFlag).setImageResource(getNationalFlag(info))
                // A C/N0 of exactly 0 shows "0"; any other value is rounded to one decimal, e.g.
                // 27.46 gives 27.5.
                setText(rowView, R.id.tvNO, (if (info.getCn0DbHz() == 0f) "0" else NumberUtil.round(info.getCn0DbHz(), 1)).toString())
                setText(rowView, R.id.tvHeightAngle, trimZeros(NumberUtil.round(info.getElevationDegrees(), 1).toString() ) + "°")
                setText(rowView, R.id.tvDirectionAngle, trimZeros(NumberUtil.round(info.getAzimuthDegrees(), 1).toString()) + "°")
                viewBinding.shareLayout.addView(rowView)
        }
        // The sky view receives the same filtered, BeiDou-first list as the rows.
        viewBinding.satelliteView.setData(0f, satelliteList)
    }
    // 去除.0或,0
    private fun trimZeros(value: String): String {
        // Drops a trailing ".0" left by rounding, e.g. "45.0" becomes "45"; ",0" covers locales
        // that use a comma as decimal separator.
        return value.replace(".0", "").replace(",0", "")
    }

    fun se2312355tn() {
    }

    fun se32331ts() {
    }

    fun set32145534G() {
    }

    fun set333333333Tag() {
    }
    /**
     * Three fixed positions for almanac, ephemeris and used-in-fix; a satellite with almanac and
     * used in the fix but no ephemeris gives "A U".
     */
    private fun getMarker(info: SatelliteInfo2): String {
        val sb = CharArray(3)
        sb[0] = (if (info.isHasAlmanacData) 'A' else ' ')
        sb[1] = (if (info.isHasEphemerisData) 'E' else ' ')
        sb[2] = (if (info.isUsedInFix) 'U' else ' ')
        return String(sb)
    }

    /**
     * Clears the flag on every API level so that the next registerGnssStatusCallback can run
     * again.
     */
    private fun unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // satelliteCallBack is still null when the async registration in
            // registerGnssStatusCallback has not run yet; then there is nothing to unregister.
            satelliteCallBack?.let { locationManager!!.unregisterGnssStatusCallback(it) }
        }
        this.isRegisterGpsSatelliteCallback = false
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause and registering again in onResume keeps status updates to the
        // time the screen is in the foreground.
        unregisterGnssStatusCallback()
    }

    override fun onResume() {
        super.onResume()
        registerGnssStatusCallback()
        adControl.showAd(viewBinding.containerLayout,this)
    }

    /**
     * The GNSS status callback is not removed here because onPause, which runs before onDestroy,
     * has already unregistered it.
     */
    override fun onDestroy() {
        removeLocationListener()
        removeNmeaListener()
        super.onDestroy()
    }
    @SuppressLint("MissingPermission")
    private fun removeNmeaListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (locationManager != null) {
                locationManager!!.removeNmeaListener(nmeaListener)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun removeLocationListener() {
        try {
            if (locationManager != null) {
                locationManager!!.removeUpdates(locationListener)
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the screen started with request code 9007 runs the whole location check
        // again.
        if (requestCode == 9007) {
            getLocation()
        }
    }
    /**
     * Triggered by LocationPermissionAwardEventBus events, including the one initLocation posts;
     * getLocation then finds locationManager already set and stops there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionAwardEventBus(awardEventBus: LocationPermissionAwardEventBus?) {
        getLocation()
    }
}
