package dev.zentatec.dnsnet.ui.app
