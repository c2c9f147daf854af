package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context

class AppListViewModel(context: Context) : PersistableViewModel(context)
