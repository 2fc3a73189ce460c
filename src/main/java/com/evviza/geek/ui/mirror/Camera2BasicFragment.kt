package com.evviza.geek.ui.mirror

private const val PIC_FILE_NAME = "pic.jpg"

/**
 * Camera permission results are matched against this request code.
 */
const val REQUEST_CAMERA_PERMISSION = 1
