/*
 * Builds the Apps tab's list of installed apps. loadApps reads every installed app except this one
 * into installed. The apps flow recomputes whenever installed, the query, the sort order or the
 * system filter changes. The sort order and the filter are read from preferences at start and
 * written back by their setters, so they persist while the query does not. refresh only reloads
 * installed.
 */
package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import dev.zentatec.dnsnet.ui.common.FilterMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** An installed app as the Apps tab lists it. */
data class AppData(val label: String, val packageName: String, val system: Boolean)

/**
 * The installed apps, searched by label, sorted by label and filtered by whether they are system
 * apps; the sort and the filter are kept in the view model's preferences.
 */
class AppListViewModel(context: Context) : PersistableViewModel(context) {
    private val packageManager = context.packageManager
    private val ownPackage = context.packageName

    val searchQuery = MutableStateFlow("")
    val sortAscending = MutableStateFlow(preferences.getBoolean(SORT_ASCENDING, true))
    /**
     * A stored null or a missing key falls back to Exclude. A null mode means that apps are not
     * filtered by the system flag.
     */
    val systemAppFilter = MutableStateFlow(preferences.getString(SYSTEM_APP_FILTER, FilterMode.Exclude.name)?.let(FilterMode::valueOf))
    private val installed = MutableStateFlow(loadApps())

    /**
     * The steps run in order: filter by the system flag, sort by lowercase label, then rank by the
     * query if one is given. Because the ranking sort is stable, apps with equal scores keep their
     * label order.
     */
    val apps = combine(installed, searchQuery, sortAscending, systemAppFilter) { apps, query, ascending, filter ->
        val filtered = apps.filter {
            when (filter) {
                FilterMode.Include -> it.system
                FilterMode.Exclude -> !it.system
                null -> true
            }
        }
        val sorted = if (ascending) filtered.sortedBy { it.label.lowercase() } else filtered.sortedByDescending { it.label.lowercase() }
        if (query.isBlank()) sorted else {
            // Best matches first: a label that holds the query, then the most similar ones.
            sorted.map { it to score(it.label, query) }.filter { it.second > 0.0 }.sortedByDescending { it.second }.map { it.first }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The label and the trimmed query are compared in lower case. For example, the label "Firefox"
     * and the query " fire " give "firefox" and "fire"; the label contains the query, so the score
     * is 1.0 plus the similarity. Scores of 0 or less are dropped from the list.
     */
    private fun score(label: String, query: String): Double {
        val a = label.lowercase()
        val b = query.trim().lowercase()
        return if (a.contains(b)) 1.0 + cosineSimilarity.similarity(a, b) else cosineSimilarity.similarity(a, b)
    }

    fun refresh() {
        installed.value = loadApps()
    }

    fun setSortAscending(ascending: Boolean) {
        sortAscending.value = ascending
        preferences.edit().putBoolean(SORT_ASCENDING, ascending).apply()
    }

    fun setSystemAppFilter(mode: FilterMode?) {
        systemAppFilter.value = mode
        preferences.edit().putString(SYSTEM_APP_FILTER, mode?.name).apply()
    }

    private fun loadApps(): List<AppData> = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .filter { it.packageName != ownPackage }
        .map { AppData(it.loadLabel(packageManager).toString(), it.packageName, it.flags and ApplicationInfo.FLAG_SYSTEM != 0) }

    private companion object {
        const val SORT_ASCENDING = "AppListSortAscending"
        const val SYSTEM_APP_FILTER = "AppListSystemAppFilter"
    }
}
