/*
 * Starts a new LoginMessageCycler each time the login activity resumes and cancels it on pause, so
 * after every resume the messages start again from the first item.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sysaro.login.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LoginMessageLauncher(private val loginActivity: LoginActivity, private val newUserGiftList: List<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginActivity.repeatOnLifecycle(Lifecycle.State.RESUMED){
            LoginMessageCycler(loginActivity, newUserGiftList).run(this)
        }
    }
}
