/*
 * Static helpers that query installed packages, launch or install apps, and keep a shared cache of
 * installed-app data. init must run first, because it stores the Context that most methods use and
 * creates packageNames. getAppInstalled then fills packageInfos and the non-system packageNames,
 * which isAppInstalled and detectionApp read instead of asking PackageManager again.
 * startApp(Context, String) removes a name from that cache when a launch fails. getAllAppInfos
 * adds ApkBean records to allAppInfoList, and getPkgUsageStats only logs usage figures that it
 * reads through reflection.
 */
package com.brarovik.maoku.commot.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.brarovik.maoku.bean.ApkBean;
import com.lzy.okserver.download.DownloadManager;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ApkUtils {
    /**
     * Set by init and used by every method that takes no Context argument; until init runs, those
     * methods would dereference null.
     */
    public static Context context;
    /**
     * Grows across calls to getAllAppInfos and is not cleared by any shown method. Entries are
     * unique by package name.
     */
    public static List<ApkBean> allAppInfoList = new ArrayList<>();

    public static List<String> packageNames;//非系统的应用包名
    /**
     * The full list from the last getAppInstalled call, system apps included. detectionApp scans
     * it for version codes.
     */
    public static List<PackageInfo> packageInfos;

    public static void init(Context context) {
        // Each call replaces packageNames with an empty list, so getAppInstalled has to run again
        // before isAppInstalled can return true.
        ApkUtils.context = context;
        packageNames = new ArrayList<>();
    }

    /**
     * 获取应用程序版本名称信息
     */
    public static String getVersionName() {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;

        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string rather than null.
            return "";
        }
        return pi.versionName;
    }

    //获取指定包名的versionName: 版本名称
    public static String getVersionName(String pkg) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return pi.versionName;
    }

    //获取返回的versionCode: 版本号
    public static int getVersionCode(String pkg) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package reports version code 0, which is below any positive server code.
            return 0;
        }
        return pi.versionCode;
    }

    //获取返回的versionCode: 版本号
    public static int getVersionCode() {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
        return pi.versionCode;
    }

    //检测某包名的应用是否已安装
    public static boolean isAppInstalled(String pkg) {
        // The answer comes only from the cached packageNames, so apps installed after the last
        // getAppInstalled, and all system apps, report false.
        if (pkg != null)
            return packageNames.contains(pkg);
        else
            return false;
    }

    /*
     * 检测应用是否安装 是否需要更新
     * @return 结果数组 0：是否安装 1：需要更新
     * */
    public static boolean[] detectionApp(String packageName, int versionCode) {
        if (TextUtils.isEmpty(packageName)) {
            return new boolean[]{false, false};
        }
        if (!isAppInstalled(packageName)) {//没安装
            return new boolean[]{false, false};
        } else {
            // This point is reached only for names in the non-system cache. For example, a local
            // code of 5 against a server code of 7 returns {true, true}, while 7 against 7 returns
            // {true, false}.
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                int code = packageInfo.versionCode;
                if (packageInfo.packageName.equals(packageName)) {
                    Log.e("detectionApp", packageInfo.packageName + "  本级code：" + code + "  --  服务code：" + versionCode);
                    if (code < versionCode) {
                        return new boolean[]{true, true};
                    } else {
                        return new boolean[]{true, false};
                    }
                }
            }
            //代码即使执行到 此处 也被认为 此应用没有安装在手机上
            return new boolean[]{false, false};
        }
    }

    /**
     * Reads every installed package, stores the full list in packageInfos, and appends each
     * non-system package name to packageNames. If PackageManager returns null, packageNames is
     * left unchanged.
     */
    public static void getAppInstalled() {
        PackageManager packageManager = context.getPackageManager();
        packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null) return;
        for (PackageInfo packageInfo : packageInfos) {
            // FLAG_SYSTEM is a static constant reached through the instance. A non-zero AND means
            // the system flag is set in flags.
            if ((packageInfo.applicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) > 0) {
                //排除系统应用
            } else {
                //非系统的应用
                String packageName = packageInfo.packageName;
                Log.e("非系统的应用", "packageName: " + packageName);
                packageNames.add(packageName);
            }
        }
    }

    //传入一个apk文件路径，安装apk
    public static void installApk(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath))
            return;
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile); //在AndroidManifest中的android:authorities值
            // Grants the installer temporary read access to that content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    //通过包名启动应用 componentName是应用入口
    public static void startApp(Context context, ComponentName componentName, String um) {
        if (componentName != null) {
            try {
                // This lookup only decides whether to show the "not installed" toast. The launch
                // below is attempted either way, and a launch failure shows its own toast.
                context.getPackageManager().getPackageInfo(componentName.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nnfe) {
                ToastUtils.show("未安装此应用，无法打开");
                nnfe.printStackTrace();
            }
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                // The "UM" extra is attached only when a value is given.
                if (um != null) {
                    intent.putExtra("UM", um);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show("启动异常");
            }
        }
    }

    //打开，包名
    public static boolean startApp(Context context, String packageName) {
        try {
            // Any exception here is treated as "not installed", including a null launch intent for
            // a package without a launcher entry. In that case the download task keyed by the
            // package name is removed, the name is dropped from packageNames, and false is
            // returned.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            DownloadManager.getInstance().removeTask(packageName,true);
            packageNames.remove(packageName);
            ToastUtils.show("未安装此应用，无法打开");
            return false;
        }
    }

    /*检查后台应用是不是在运行*/
    public static boolean isAppRunning(String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are checked. Each one matches on the package of its base activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0)
            return false;
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
    //获取包信息
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            // Any failure is logged and yields null.
            pi = pm.getPackageInfo(context.getPackageName(), 0);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取手机安装软件信息
     */
    public static List<ApkBean> getAllAppInfos(Context context) {
        PackageManager packageManager = context.getPackageManager();

        String packageName;
        boolean isHave;
        // Each non-system application that is not already in allAppInfoList becomes one ApkBean.
        // The method returns the shared list itself rather than a new one.
        List<ApplicationInfo> applicationInfos = packageManager.getInstalledApplications(0);

        for (ApplicationInfo applicationInfo : applicationInfos) {

            // 判断系统/非系统应用
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue; // 如果是系统应用，不添加至appList
            }

            packageName = applicationInfo.packageName;

            isHave = false;

            //判断需不需要去掉重复的应用
            for (ApkBean appInfo : allAppInfoList) {
                if (appInfo.getPackageName().equals(packageName)) {
                    isHave = true;
                    break;
                }
            }

            if (!isHave) {
                ApkBean appInfo = new ApkBean();
                appInfo.setPackageName(packageName);
                appInfo.setAppIcon(applicationInfo.loadIcon(packageManager));
                appInfo.setAppName(packageManager.getApplicationLabel(applicationInfo).toString());
                String dir = applicationInfo.publicSourceDir;
                // The size is the byte length of the public APK file. File.length gives 0 when the
                // file cannot be read.
                long appSize = new File(dir).length();
                appInfo.setAppSize(appSize);

                long firstInstallTime = 0;
                long lastUpdateTime = 0;
                String versionName = "";
                int versionCode = 0;
                // If the package lookup fails, the install times and version code stay 0 and the
                // version name stays empty.
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    firstInstallTime = packageInfo.firstInstallTime;
                    lastUpdateTime = packageInfo.lastUpdateTime;
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                appInfo.setFirstInstallTime(firstInstallTime);
                appInfo.setLastUpdateTime(lastUpdateTime);
                appInfo.setVersionName(versionName);
                appInfo.setVersionCode(versionCode);

                allAppInfoList.add(appInfo);

                Log.e("手机中应用信息", appInfo.toString());

            }
        }
        Log.e("手机中应用信息", "Size: " + allAppInfoList.size());
        return allAppInfoList;
    }

    /**
     * 打印各应用的使用统计
     */
    public static void getPkgUsageStats() {
        Logger.e("[getPkgUsageStats]");
        String sName = "usagestats";
        try {
            // The "usagestats" binder is fetched through the hidden ServiceManager and wrapped
            // with IUsageStats.Stub.asInterface. getAllPkgUsageStats is then called on it, and the
            // packageName, launchCount and usageTime fields are read from each result.
            Class<?> ServiceManagerClass = Class.forName("android.os.ServiceManager");
            Method paramMethod = ServiceManagerClass.getMethod("getService", String.class);
            Object oStub = paramMethod.invoke(null, sName);
            Class<?> IUsageStatsClass = Class.forName("com.android.internal.app.IUsageStats$Stub");
            paramMethod = IUsageStatsClass.getMethod("asInterface", IBinder.class);
            Object oIUsageStats = paramMethod.invoke(null, oStub);

            Class<?> temp = Class.forName("com.android.internal.app.IUsageStats");
            Method mGetAllPkgUsageStats = temp.getMethod("getAllPkgUsageStats");
            Logger.e("mGetAllPkgUsageStats: " + mGetAllPkgUsageStats);
            Logger.e("oIUsageStats: " + oIUsageStats);
            Object[] oPkgUsageStatsArray = (Object[]) mGetAllPkgUsageStats.invoke(oIUsageStats);
            Logger.e("[getPkgUsageStats] " + "oPkgUsageStatsArray = " + oPkgUsageStatsArray);

            Class<?> PkgUsageStats = Class.forName("com.android.internal.os.PkgUsageStats");

            StringBuffer sbNever = new StringBuffer();
            sbNever.append("nerver used : ");
            for (Object pkgUsageStats : oPkgUsageStatsArray) {
                String sPackageName = (String) PkgUsageStats.getDeclaredField("packageName").get(pkgUsageStats);
                int iLaunchCount = PkgUsageStats.getDeclaredField("launchCount").getInt(pkgUsageStats);
                long lUsageTime = PkgUsageStats.getDeclaredField("usageTime").getLong(pkgUsageStats);
                // Packages with at least one launch are logged one by one. The rest are gathered
                // into the single "nerver used" line logged after the loop.
                if (iLaunchCount > 0) {
                    Logger.e("[getPkgUsageStats] " + sPackageName +
                            "  count: " + iLaunchCount +
                            "  time:  " + lUsageTime);
                } else {
                    sbNever.append(sPackageName + "; ");
                }
            }
            Logger.e("[getPkgUsageStats] " + sbNever.toString());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

}
