/*
 * Keeps process-wide settings for ads, the rating prompt, push timing and scan intervals in
 * mutable static fields, starting from the defaults written here. RemoteConfigListener replaces
 * every non-final field after a successful fetch. The package list is not touched by it.
 */
package app.notify;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class RemoteSettings {
    /**
     * This flag, rateAlertEnabled and both interstitial flags start false and read false until a
     * fetch sets them.
     */
    public static boolean admobEnabled = false;
    public static boolean pushEverydaySplashInterstitialEnabled = false;
    public static boolean pushOnEventSplashInterstitialEnabled = false;
    /**
     * Kept in hours, unlike the scan intervals, which are stored in milliseconds.
     */
    public static long pushEverydayStartDelayHours = 12;
    /**
     * Minutes, 60 by default, as fetched with no conversion.
     */
    public static long pushOnEventChargingPeriodMins = 60;
    public static boolean rateAlertEnabled = false;
    /**
     * Stored in milliseconds: 48 hours is 172,800,000 ms, and the 8-hour CPU and memory defaults
     * are 28,800,000 ms each.
     */
    public static long scanIntervalBatteryMillis = TimeUnit.HOURS.toMillis(48);
    public static long scanIntervalCpuMillis = TimeUnit.HOURS.toMillis(8);
    public static long scanIntervalMemoryMillis = TimeUnit.HOURS.toMillis(8);
    /**
     * 96 hours, or 345,600,000 ms, the longest of the four default intervals.
     */
    public static long scanIntervalThreatsMillis = TimeUnit.HOURS.toMillis(96);
    /**
     * Hours, 6 by default, while the plain start delay above defaults to 12.
     */
    public static long pushEverydayStartDelayAfterFirstFlowHours = 6;
    /**
     * Seconds, like pushOnEventShowDelaySec below, which defaults to 1.
     */
    public static long pushEverydayShowDelaySec = 5;
    /**
     * 60*6 is 360 minutes, which is six hours.
     */
    public static long pushOnEventLowChargePeriodMins = 60*6;
    /**
     * A percentage, 25 by default, kept as long to match the getLong read that replaces it.
     */
    public static long pushOnEventLowChargePercent = 25;
    public static long pushOnEventShowDelaySec = 1;
    /**
     * Final fixes only the reference; the ArrayList itself stays mutable and can be changed at
     * runtime. Entries mix strings ending in a dot with complete package names, and how they are
     * matched is up to the code that reads the list. No remote value ever replaces it.
     */
    public static final ArrayList<String> whitelistedPackages = CollectionsKt.arrayListOf(new String[]{"com.google.", "com.samsung.", "com.huawei.", "com.xiaomi", "com.miui.", "com.huami.", "com.mi.", "com.lg.", "com.lge.", "com.lgerp.", "com.facebook.", "com.amazon.", "com.amazonaws.", "com.instagram.", "com.netflix.", "com.whatsapp.", "com.microsoft.", "com.adobe.", "com.skype.", "com.ebay.", "com.twitter.", "com.zepp.", "es.caixabank.", "es.lacaixa.", "com.lacaixa.", "com.spotify.", "us.zoom.", "com.disney.", "com.imaginbank.", "com.linkedin.", "com.alibaba.", "com.spotify.", "com.uber.", "com.ubercab.", "com.pinterest.", "com.chrome.", "com.niksoftware.snapseed", "com.android.chrome", "com.area120.grasshopper", "com.sec.android.app.samsungapps", "com.android.vending", "com.sec.android.easyMover", "com.sec.android.app.music", "com.sec.android.app.shealth", "com.sec.android.app.popupcalculator", "com.sec.android.app.sbrowser", "com.sec.android.app.voicenote", "com.sec.penup", "com.sec.samsungsoundphone", "com.sec.android.app.sbrowser.beta", "com.sec.pcw", "com.midea.app.oem", "com.sds.samsung.global", "com.samsungimaging.connectionmanager", "com.rsupport.rs.activity.rsupport.aas2", "com.samsungimaging.samsungcameramanager", "com.sec.spp.push", "com.sec.android.usb.audio", "com.amc.ui", "com.policydm", "com.sec.android.app.myfiles", "com.sec.android.app.launcher", "com.samsungdividend", "com.sec.android.gallery3d", "com.policydm", "com.sec.android.app.launcher", "com.bitaxon.app.ew001.wizard.freebuds", "com.iwin.bookar", "com.meetmaps.huawei19", "com.lgeha.nuts", "com.lgtvar.lgtvism", "kr.mintech.btreader_hk", "com.tiersis.LGSIMS", "com.rpi.swingshotNormal", "kr.co.gdxmedia.lgr1", "com.idbduo", "com.tiersis.LGSIMS", "ru.lgerp.ne.webosconnect", "com.freebasics", "com.discoverapp", "cloud.thesymphony", "com.sfy.agrobank", "tv.pluto.android", "com.guidebook.apps.AWSSummit.android", "com.zhiliaoapp.musically", "com.zhiliao.musically.livewallpaper", "com.ss.android.ugc.trill", "org.telegram.messenger", "com.discord", "tv.twitch.android.app", "fm.anchor.android", "com.soundtrap.studioapp", "de.zalando.prive", "de.zalando.mobile", "videoeditor.videorecorder.screenrecorder", "com.camerasideas.instashot", "photo.editor.photoeditor.photoeditorpro", "com.camerasideas.trimmer", "photo.editor.photoeditor.filtersforpictures", "video.downloader.videodownloader", "com.snapchat.android", "com.joom", "com.joompay.wallet", "tv.periscope.android", "co.vine.android", "com.shazam.android", "com.duolingo", "air.com.adobe.connectpro", "com.azure.authenticator", "com.gamepass", "com.gamepass.beta", "com.ms.office365admin"});
}
