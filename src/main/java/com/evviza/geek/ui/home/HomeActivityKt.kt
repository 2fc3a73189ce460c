package com.evviza.geek.ui.home
