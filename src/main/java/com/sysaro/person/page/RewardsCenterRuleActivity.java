/*
 * Shows a fixed rules page for the rewards center: a title bar and two headed text blocks, one
 * explaining tasks and one explaining rewards. initViewBinding builds the ScrollHost binding by
 * hand, finding each required child view and throwing if any is missing. initView then fills that
 * binding's views. Titles come from ViewHelper's i18n lookup, while the two body texts come from
 * built-in maps keyed by the session's app language, with English used when no entry matches.
 */
package com.sysaro.person.page;

import session.UserSession;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.person.ui.FanUserHolder;

import binding.BlockContentBinding;

import app.store.UserInfoStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.BaseActivity;
import com.cb.global.view.CBTextView;

import java.util.Map;

import kotlin.Pair;

import app.ui.binding2.ScrollHost;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

public final class RewardsCenterRuleActivity extends BaseActivity<ScrollHost> {
    public static final FanUserHolder Companion = new FanUserHolder();
    private static final String rewardContentEN = "🔹 Rewards:\n✅ Complete missions → Earn Coins, and exclusive rewards!\n🔹 Claim Rules:\n⏳ Rewards must be claimed immediately after completion.\n❌ Unclaimed rewards expire at daily reset.\n🔹 Daily Reset (UTC+8):\n🔄 Missions refresh at 0:00 (UTC+8).\n🌏 China Time: Aligned with UTC+8 for all users.\n🔹 Anti-Cheating Policy:\n⚠\uFE0F Cheating/fraud → Disqualification + reward revocation.\n© Sample Stream 2025. All rights reserved.";
    private static final String rewardContentES = "🔹 Recompensas:\n✅ Completa misiones → ¡Gana monedas y recompensas exclusivas!\n🔹 Reglas de canje:\n⏳ Las recompensas deben canjearse inmediatamente después de completarlas.\n❌ Las recompensas no canjeadas expiran con el reinicio diario.\n🔹 Reinicio diario (UTC+8):\n🔄 Las misiones se actualizan a las 0:00 (UTC+8).\n🌏 Hora de China: Coincidiendo con UTC+8 para todos los usuarios.\n🔹 Política antitrampas:\n⚠\uFE0F Trampas/fraude → Descalificación + revocación de la recompensa.\n© Sample Stream 2025. Todos los derechos reservados.";
    private static final String rewardContentPT = "🔹 Recompensas:\n✅ Complete missões → Ganhe moedas e recompensas exclusivas!\n🔹 Regras de reivindicação:\n⏳ As recompensas devem ser reivindicadas imediatamente após a conclusão.\n❌ Recompensas não reivindicadas expiram na reinicialização diária.\n🔹 Reinicialização diária (UTC+8):\n🔄 As missões são atualizadas às 0:00 (UTC+8).\n🌏 Horário da China: Alinhado com UTC+8 para todos os usuários.\n🔹 Política antitrapaça:\n⚠\uFE0F Trapaça/fraude → Desqualificação + revogação da recompensa.\n© Sample Stream 2025. Todos os direitos reservados.";
    /**
     * The task texts follow the same layout as the reward texts, and both sets must be edited
     * together when a language is added, since each map is filled from its own constants.
     */
    private static final String taskContentEN = "🔹 Cumulative Check-In (7-Day Cycle):\n📅 1 check-in/day → 7-day cycle = 1 full check-in streak.\n🏆 Bonus: Earn bigger rewards for consecutive daily check-ins!\n🔹 Growth Missions:\n🌟 Complete 1 Newbie Reward → Unlock instant rewards!\n🔹 Daily Missions:\n⏳ Finish tasks daily to claim rewards.\n🔄 Reset Time: 0:00 (UTC+8).";
    private static final String taskContentES = "🔹 Registro acumulativo (ciclo de 7 días):\n📅 1 registro al día → Ciclo de 7 días = 1 racha completa de registros.\n🏆 Bonificación: ¡Gana mayores recompensas por registros diarios consecutivos!\n🔹 Misiones de crecimiento:\n🌟 Completa 1 recompensa de novato → ¡Desbloquea recompensas instantáneas!\n🔹 Misiones diarias:\n⏳ Completa tareas a diario para obtener recompensas.\n🔄 Tiempo de reinicio: 0:00 (UTC+8).";
    private static final String taskContentPT = "🔹 Check-in cumulativo (ciclo de 7 dias):\n📅 1 check-in/dia → ciclo de 7 dias = 1 sequência completa de check-ins.\n🏆 Bônus: ganhe recompensas maiores por check-ins diários consecutivos!\n🔹 Missões de crescimento:\n🌟 Conclua 1 recompensa de novato → Desbloqueie recompensas instantâneas!\n🔹 Missões diárias:\n⏳ Conclua tarefas diariamente para reivindicar recompensas.\n🔄 Tempo de reinicialização: 0:00 (UTC+8).";
    /**
     * Keys are matched exactly against getAppLanguage(), so only the values "en", "es" and "pt"
     * find an entry; a value such as "en-US" or "fr" misses and gets the English text. Kotlin's
     * mapOf gives a read-only map.
     */
    private static final Map<String, String> taskMap = MapsKt.mapOf(new Pair("en", taskContentEN), new Pair("es", taskContentES), new Pair("pt", taskContentPT));
    private static final Map<String, String> rewardMap = MapsKt.mapOf(new Pair("en", rewardContentEN), new Pair("es", rewardContentES), new Pair("pt", rewardContentPT));

    @Override
    public void initView(Bundle bundle) {
        String resolveI18nString = ViewHelper.resolveI18nString("explanation_of_rewards_center", "explanation_of_rewards_center");
        ((ScrollHost) getViewBinding()).titleBar.title.setText(resolveI18nString);
        View view = ((ScrollHost) getViewBinding()).titleBar.root;
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, and the check
        // then uses padding 0 rather than passing an invalid id to getDimensionPixelSize.
        // Otherwise the title bar root is padded down by the status bar height so its content
        // starts below it.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        ((ScrollHost) getViewBinding()).taskTitle.setText(ViewHelper.resolveI18nString("task_description_title_user", "task_description_title_user").concat(":"));
        ((ScrollHost) getViewBinding()).rewardTitle.setText(ViewHelper.resolveI18nString("reward_description_title_user", "reward_description_title_user").concat(":"));
        TextView textView = ((ScrollHost) getViewBinding()).rewardContent;
        Companion.getClass();
        Lazy provider = UserInfoStore.provider;
        // Languages without an entry fall back to the English text.
        String text = (String) rewardMap.get(UserSession.getInstance().getAppLanguage());
        if (text == null) {
            text = rewardContentEN;
        }
        textView.setText(text);
        TextView textView2 = ((ScrollHost) getViewBinding()).taskContent;
        // The language is read from the session again for the task block, so any value with no map
        // entry, null included, yields taskContentEN here just as it yields rewardContentEN above.
        String text2 = (String) taskMap.get(UserSession.getInstance().getAppLanguage());
        if (text2 == null) {
            text2 = taskContentEN;
        }
        textView2.setText(text2);
        ViewHelper.setThrottledClickListener(((ScrollHost) getViewBinding()).titleBar.backButton, new app.login.page.CallbackDispatcher(this, 8));
    }

    @Override
    public ScrollHost initViewBinding(LayoutInflater inflater) {
        // The content frame is passed only as the parent for layout parameters; attachToRoot is
        // false, so the view is not added to the frame here and attaching it is left to the
        // caller.
        View rootView = inflater.inflate(2131558464, (ViewGroup) findViewById(android.R.id.content), false);
        // id always holds the view currently being looked up, because each step assigns it before
        // its lookup; when a lookup returns null, the exception below names exactly that view.
        int id = 2131362121;
        View view1 = ViewBindings.findChildViewById(rootView, 2131362121);
        if (view1 != null) {
            id = 2131362821;
            TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, 2131362821);
            if (view2 != null) {
                id = 2131362823;
                CBTextView view3 = (CBTextView) ViewBindings.findChildViewById(rootView, 2131362823);
                if (view3 != null) {
                    id = 2131363071;
                    TextView view4 = (TextView) ViewBindings.findChildViewById(rootView, 2131363071);
                    if (view4 != null) {
                        id = 2131363074;
                        CBTextView view5 = (CBTextView) ViewBindings.findChildViewById(rootView, 2131363074);
                        if (view5 != null) {
                            id = 2131363109;
                            View view6 = ViewBindings.findChildViewById(rootView, 2131363109);
                            if (view6 != null) {
                                // The last required child is an included block, so it is wrapped
                                // with BlockContentBinding.bind instead of being passed as a bare
                                // view.
                                BlockContentBinding block = BlockContentBinding.bind(view6);
                                // The root is cast to ConstraintLayout, so the inflated layout's
                                // root element must be one or this cast throws ClassCastException.
                                return new ScrollHost((ConstraintLayout) rootView, view1, view2, view3, view4, view5, block);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the "package:type/name"
        // form of id for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
