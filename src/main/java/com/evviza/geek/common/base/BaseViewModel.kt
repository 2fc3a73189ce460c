/*
 * Shared ViewModel base that gives subclasses the app context, lazily fetched DAOs from the
 * repository singleton's database and the user API service. It also wraps network calls into
 * ApiResult values. HTTP failures additionally post their status code as an Event on
 * defaultEventLiveData, which BaseVmActivity observes and routes to its handler. Each DAO is
 * looked up only on first use.
 */
package com.evviza.geek.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evviza.geek.CyApp
import com.evviza.geek.model.ApiResult
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.birthday.BirthdayReminderDao
import com.evviza.geek.repo.db.favorites.FavoritePhotoDao
import com.evviza.geek.repo.db.memorandum.MemorandumDao
import com.evviza.geek.repo.db.mostapp.MostUseAppDao
import com.evviza.geek.repo.db.schedule.ScheduleReminderDao
import com.evviza.geek.repo.net.UserApiService
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

abstract class BaseViewModel() : ViewModel() {

    protected val appContext = CyApp.app

    /**
     * The mutable source stays protected; observers see only the read-only view below. Subclasses
     * may post their own codes here too.
     */
    protected val _defaultEventLiveData = MutableLiveData<Event<Int>>()
    val defaultEventLiveData: LiveData<Event<Int>> = _defaultEventLiveData

    protected val favoritePhotoDao: FavoritePhotoDao by lazy {
        CyRepo.getInstance().db.favoritePhotoDao()
    }

    protected val birthdayReminderDao: BirthdayReminderDao by lazy {
        CyRepo.getInstance().db.birthdayReminderDao()
    }

    protected val memorandumDao: MemorandumDao by lazy {
        CyRepo.getInstance().db.memorandumDao()
    }

    protected val scheduleReminderDao: ScheduleReminderDao by lazy {
        CyRepo.getInstance().db.scheduleReminderDao()
    }

    protected val mostUseAppDao: MostUseAppDao by lazy {
        CyRepo.getInstance().db.mostUseAppDao()
    }

    protected val userApiService: UserApiService by lazy {
        CyRepo.getInstance().userApiService
    }

    /**
     * Throws only the scope's cancellation: any other exception becomes ApiResult.Error, using
     * "request error" when the exception has no message.
     */
    suspend fun <T : Any> requestNet(apiCall: suspend () -> T): ApiResult<T> {
        return try {
            ApiResult.Success(apiCall.invoke())
        } catch (e: java.lang.Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being turned into an
            // error result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            if (e is HttpException) {
                // postValue works from any thread. For example, a 404 response posts Event(404),
                // while a non-HTTP failure such as an IOException posts nothing.
                _defaultEventLiveData.postValue(Event(e.code()))
            }
            return ApiResult.Error(e.message ?: "request error")
        }
    }

}
