/*
 * Pairs the composable lambda for a tab with the lambda for its page, as a value type with
 * equality, hashing and a readable string.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TabLayoutContent {
    public final ComposableLambdaImpl pageContent;
    public final ComposableLambdaImpl tabContent;

    public TabLayoutContent(ComposableLambdaImpl tabContent, 
            ComposableLambdaImpl pageContent) {
        this.tabContent = tabContent;
        this.pageContent = pageContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabLayoutContent)) {
            return false;
        }
        TabLayoutContent other = (TabLayoutContent) obj;
        // Both lambdas are compared by reference, so two instances are equal only when they hold
        // the very same lambda objects.
        if (this.tabContent != other.tabContent) {
            return false;
        }
        return this.pageContent == other.pageContent;
    }

    public final int hashCode() {
        // Computes tabContent's hash times 31 plus pageContent's hash. A null field throws here.
        int hash = this.tabContent.hashCode() * 31;
        return this.pageContent.hashCode() + hash;
    }

    public final String toString() {
        return "TabLayoutContent(tabContent=" + this.tabContent + ", pageContent=" + this.pageContent + ")";
    }
}
