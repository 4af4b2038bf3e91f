/*
 * Shows each gift message in turn in the login screen's left text for three seconds, and repeats
 * the list while the scope stays active.
 */
package app.login

import com.sysaro.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LoginMessageCycler(
    private val loginActivity: LoginActivity,
    private val newUserGiftList: List<String?>
){
    suspend fun run(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) {
            return
        }
        while (true) {
            newUserGiftList.forEach(i@{
                loginActivity.viewBinding.leftText.text = it
                delay(3000)
            })
            // The check runs only between full passes; a cancellation during a delay ends the loop
            // at once.
            if (!coroutineScope.isActive) {
                break
            }
        }
    }
}
