package dev.zentatec.dnsnet.ui.app

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.`BottomSheetKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.`BottomSheetKt$BottomSheet$settleToDismiss$1$1$2`
import androidx.compose.material3.`BottomSheetKt$BottomSheetImpl$6$1$1$1$1`
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater
import coil3.util.UtilsKt
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.settings.`Settings$filters$1$files$1`
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt
import okio.`Path$$ExternalSyntheticBUOutline1`

/**
 * Holds up to four captured values typed as Any?. Each branch casts them back, so a kind that
 * doesn't match the argument order fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class `HomeKt$$ExternalSyntheticLambda60` : Function0<Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$3`: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.classId = kind
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
        this.`f$3` = fourth
    }

    // The second Function0 is not kept; only the other arguments reach SheetState.
    constructor(
        set: Set<*>?,
        function: Function0<*>?,
        ignoredFunction: Function0<*>?,
        sheetValue: SheetValue?,
        function1: Function1<*, *>?
    ) {
        // Fixed at 2, so invoke builds a SheetState from f$0..f$3 in the order set, function,
        // sheetValue, function1.
        this.classId = 2
        this.`f$0` = set
        this.`f$1` = function
        this.`f$2` = sheetValue
        this.`f$3` = function1
    }

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val homeViewModel = this.`f$0` as HomeViewModel
                val dnsServer = this.`f$1` as DnsServer?
                val navHostController = this.`f$2` as NavHostController?
                val navBackStackEntry = this.`f$3` as NavBackStackEntry
                (homeViewModel.settings.dnsServers.mProviderToLifecycleContainers as `Settings$filters$1$files$1`)
                    .remove(dnsServer)
                homeViewModel.onReloadVpn.invoke()
                val stateFlowImpl = homeViewModel._showDeleteDnsServerWarningDialog
                stateFlowImpl.updateState(null, false)
                DnsKt.tryPopBackstack(navHostController, navBackStackEntry.id)
                return Unit
            }
            1 -> {
                val sheetState = this.`f$0` as SheetState
                val coroutineScope = this.`f$1` as CoroutineScope?
                val animatable = this.`f$2` as Animatable<*, *>?
                val function0 = this.`f$3` as Function0<*>?
                if (sheetState.currentValue == SheetValue.Expanded &&
                    sheetState.anchoredDraggableState.anchors.hasPositionFor(SheetValue.PartiallyExpanded)
                ) {
                    DelayKt.`launch$default`(
                        coroutineScope, null, null,
                        `BottomSheetKt$BottomSheetImpl$6$1$1$1$1`(sheetState, null, 1.toByte()), 3
                    )
                    DelayKt.`launch$default`(
                        coroutineScope, null, null,
                        `BottomSheetKt$BottomSheet$settleToDismiss$1$1$2`(animatable, null, 0.toByte()), 3
                    )
                } else {
                    // function0 is attached as a completion handler, so it runs only after this
                    // job ends, whether it finished or was cancelled.
                    DelayKt.`launch$default`(
                        coroutineScope, null, null,
                        `BottomSheetKt$BottomSheetImpl$6$1$1$1$1`(sheetState, null, 2.toByte()), 3
                    ).invokeOnCompletion(`BottomSheetKt$$ExternalSyntheticLambda3`(sheetState, function0, 0.toByte()))
                }
                return Unit
            }
            2 -> {
                return SheetState(
                    this.`f$0` as Set<*>?,
                    this.`f$1` as Function0<*>?,
                    this.`f$2` as SheetValue?,
                    this.`f$3` as Function1<*, *>?
                )
            }
            else -> {
                val workForegroundUpdater = this.`f$0` as WorkForegroundUpdater
                val uuid = this.`f$1` as UUID
                val foregroundInfo = this.`f$2` as ForegroundInfo
                val context = this.`f$3` as Context
                val workSpecId = uuid.toString()
                val workSpec = workForegroundUpdater.mWorkSpecDao.getWorkSpec(workSpecId)
                // A WorkSpec that is missing or already finished is not moved. That case goes to
                // the else branch with the setForegroundAsync message.
                if (workSpec != null && !workSpec.state.isFinished) {
                    val processor = workForegroundUpdater.mForegroundProcessor
                    // Under the processor lock, the wrapper moves from the enqueued map to the
                    // foreground map. If it is no longer enqueued, no start intent is sent, but
                    // the notify intent below still is.
                    synchronized(processor.mLock) {
                        Logger.LogcatLogger.get()
                            .info(Processor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground")
                        val workerWrapper = processor.mEnqueuedWorkMap.remove(workSpecId) as WorkerWrapper?
                        if (workerWrapper != null) {
                            // One wake lock is created lazily and then reused while any work is in
                            // the foreground.
                            if (processor.mForegroundLock == null) {
                                val newWakeLock = WakeLocks.newWakeLock(processor.mAppContext)
                                processor.mForegroundLock = newWakeLock
                                newWakeLock.acquire()
                            }
                            processor.mForegroundWorkMap.put(workSpecId, workerWrapper)
                            val createStartForegroundIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                                processor.mAppContext,
                                UtilsKt.generationalId(workerWrapper.workSpec),
                                foregroundInfo
                            )
                            val appContext = processor.mAppContext
                            // From API 26, a service that will call startForeground must be
                            // started with startForegroundService. Older levels use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                MenuItemCompat.Api26Impl.startForegroundService(appContext, createStartForegroundIntent)
                            } else {
                                appContext.startService(createStartForegroundIntent)
                            }
                        }
                    }
                    // The notify intent carries the id and generation from the WorkSpec read from
                    // the DAO, alongside the notification fields from foregroundInfo.
                    val generationalId = UtilsKt.generationalId(workSpec)
                    val tag = SystemForegroundDispatcher.TAG
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.mNotificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.mForegroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.mNotification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    context.startService(intent)
                } else {
                    `Path$$ExternalSyntheticBUOutline1`.`m$1`("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // This branch returns null rather than Unit.
                return null
            }
        }
    }
}
