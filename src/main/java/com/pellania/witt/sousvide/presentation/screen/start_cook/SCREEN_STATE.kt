/*
 * Phases of the start-cooking screen; StartCookingVM maps each to visible sections.
 */
package com.pellania.witt.sousvide.presentation.screen.start_cook

enum class SCREEN_STATE {
    STAND_BY,
    SETTING_UP,
    COOKING
}
