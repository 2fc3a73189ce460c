package com.evviza.geek.widget.dialog

/**
 * Has no members, so implementing it requires nothing.
 */
interface ViewInterface {
}
