/*
 * RxJava predicate that passes only the ItemChoice entries whose check flag is currently true.
 */
package com.garvavik.katana.ui_lib.single_choice_recyclerview

import rx.functions.Func1

internal object CheckedItemFilter : Func1<ItemChoice, Boolean> {
    override fun call(itemChoice: ItemChoice): Boolean {
        return itemChoice.check.get()
    }
}
