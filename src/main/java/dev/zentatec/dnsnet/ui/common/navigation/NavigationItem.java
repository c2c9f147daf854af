/*
 * Describes one navigation entry: its modifier, selection state, icon, label and click action.
 * Value semantics come from equals and hashCode, which use all five fields in the same order.
 * Equal items therefore hash alike, as long as onClick's hash is consistent with reference
 * identity.
 */
package dev.zentatec.dnsnet.ui.common.navigation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class NavigationItem {
    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector icon;
    public final String text;
    public final boolean selected;

    public NavigationItem(Modifier modifier, boolean selected, 
            ImageVector icon, String text, Function0 onClick) {
        this.modifier = modifier;
        this.selected = selected;
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItem)) {
            return false;
        }
        NavigationItem other = (NavigationItem) obj;
        if (!this.modifier.equals(other.modifier)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (!this.icon.equals(other.icon)) {
            return false;
        }
        if (!this.text.equals(other.text)) {
            return false;
        }
        // The click action is compared by reference, unlike the other fields. Two items built from
        // separate but identical lambdas are therefore unequal.
        return this.onClick == other.onClick;
    }

    /**
     * Folds the fields in order with the multiplier 31: ((((modifier*31 + selected)*31 + icon)*31
     * + text)*31 + onClick. Every field is dereferenced, so any null field throws
     * NullPointerException.
     */
    public final int hashCode() {
        int hash = this.modifier.hashCode() * 31;
        int baseHash = (hash + Boolean.hashCode(this.selected)) * 31;
        int iconText = ((this.icon.hashCode() + baseHash) * 31 + this.text.hashCode()) * 31;
        return this.onClick.hashCode() + iconText;
    }

    public final String toString() {
        return "NavigationItem(modifier=" + this.modifier + ", selected=" + this.selected + 
               ", icon=" + this.icon + ", text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
