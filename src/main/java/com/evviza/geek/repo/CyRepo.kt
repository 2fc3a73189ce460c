/*
 * Process-wide access point that creates the Room database when built and the user API service
 * lazily on first use, through a double-checked singleton.
 */
package com.evviza.geek.repo

import com.evviza.geek.CyApp
import com.evviza.geek.repo.db.CyDatabase
import com.evviza.geek.repo.net.NetRepo
import com.evviza.geek.repo.net.UserApiService

/**
 * 数据仓库
 */
class CyRepo {

    val db: CyDatabase = CyDatabase.getInstance(CyApp.app)

    val userApiService by lazy { NetRepo.createService(UserApiService::class.java) }

    companion object {
        @Volatile
        private var INSTANCE: CyRepo? = null

        @JvmStatic
        fun getInstance() = INSTANCE ?: synchronized(this) {
            // The second null check stops two threads that both saw null from each building a
            // repository.
            INSTANCE ?: CyRepo().also { INSTANCE = it }
        }
    }
}
