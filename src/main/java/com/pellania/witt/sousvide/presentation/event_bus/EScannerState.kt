/*
 * A bus event carrying a single SCANNER_STATE value for subscribers to read.
 */
package com.pellania.witt.sousvide.presentation.event_bus

import com.pellania.witt.sousvide.model.enums.SCANNER_STATE

class EScannerState(val state: SCANNER_STATE) : BaseEvent()
