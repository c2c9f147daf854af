package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context

class BlockLogListViewModel(context: Context) : PersistableViewModel(context)
