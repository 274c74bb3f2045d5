/*
 * Renders the classroom screen content inside a scaffold. invoke takes the padding, a composer and
 * change flags, opens one root node, and stacks optional layers inside it in a fixed order. Its
 * inputs are ClassroomState fields and methods, the CallManager it holds, and the MutableState2
 * holders captured by the constructor. Callbacks handed to children are read through composer.N
 * and stored with composer.i0. They are rebuilt only when composer.i or composer.g reports a
 * change in what they capture, or when the read yields Composer2.a. Every optional layer calls
 * composer.Z in both branches and then composer.q, so those calls stay paired.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import android.content.Context;
import android.media.projection.MediaProjectionManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds everything invoke needs as final fields, so one instance can be invoked repeatedly with
 * fresh padding and flags; the state holders are read through getValue on each call.
 */
public final class ConnectionScreen implements ActionFunction {
   public final ClassroomState viewModel;
   /**
    * Compared with NotificationPermission.g through ButtonsKt.i to decide whether AbstractUtils.d
    * runs, and also forwarded to LessonBar.l.
    */
   public final String currentRoute;
   public final AnimationCallback onAction;
   /**
    * When null, the TextHelper.c dialog is skipped even if showDialog holds true.
    */
   public final BoardCommentStore pendingInvite;
   public final MutableState2 isConnected;
   public final MutableState2 hasError;
   public final MutableState2 isLoading;
   /**
    * Read as a Boolean on each call; true makes TextHelper.j run with a lambda built over this
    * same holder.
    */
   public final MutableState2 showBanner;
   public final MutableState2 showDialog;
   public final MutableState2 dialogText;
   public final AppNav modifier;
   public final Context context;
   public final ActivityResultLauncher onRetry;
   public final ActivityResultLauncher onDismiss;
   public final ActionCallback colors;
   public final ActivityResultLauncher onSelect;
   public final MediaProjectionManager projectionManager;
   public final MutableState2 isSharing;
   public final MutableState2 sharedItem;
   public final MutableState2 onShare;
   public final MutableState2 onCancel;
   /**
    * Used for the bottom hint only when viewModel.n0 holds null.
    */
   public final MutableState2 fallbackText;

   /**
    * Only stores references; no state is read here, so values such as isConnected are taken fresh
    * at each invoke.
    */
   public ConnectionScreen(ClassroomState viewModel, String currentRoute, AnimationCallback onAction, BoardCommentStore pendingInvite, MutableState2 isConnected, MutableState2 hasError, MutableState2 isLoading, MutableState2 showBanner, MutableState2 showDialog, MutableState2 dialogText, AppNav modifier, Context context, ActivityResultLauncher onRetry, ActivityResultLauncher onDismiss, ActionCallback colors, ActivityResultLauncher onSelect, MediaProjectionManager projectionManager, MutableState2 isSharing, MutableState2 sharedItem, MutableState2 onShare, MutableState2 onCancel, MutableState2 fallbackText) {
      this.viewModel = viewModel;
      this.currentRoute = currentRoute;
      this.onAction = onAction;
      this.pendingInvite = pendingInvite;
      this.isConnected = isConnected;
      this.hasError = hasError;
      this.isLoading = isLoading;
      this.showBanner = showBanner;
      this.showDialog = showDialog;
      this.dialogText = dialogText;
      this.modifier = modifier;
      this.context = context;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.colors = colors;
      this.onSelect = onSelect;
      this.projectionManager = projectionManager;
      this.isSharing = isSharing;
      this.sharedItem = sharedItem;
      this.onShare = onShare;
      this.onCancel = onCancel;
      this.fallbackText = fallbackText;
   }

   @Override
   public final Object invoke(Object scaffoldPadding, Object composerArg, Object changedArg) {
      ClassroomState viewModel = this.viewModel;
      // pendingChanges feeds the offline status text, and connected gates both the disconnected
      // banner and the indicator.
      State pendingChanges = viewModel.v;
      State connected = viewModel.w;
      PaddingValues padding = (PaddingValues) scaffoldPadding;
      ComposerCore composer = (ComposerCore) composerArg;
      int changed = (Integer) changedArg;
      Alignment bannerAlignment = ax0.k;
      Alignment overlayAlignment = ax0.i;
      // Throws NullPointerException before any composer call when the padding is null.
      padding.getClass();
      // When neither bit of mask 6 is set, composer.g decides the flag: true sets 4 and false sets
      // 2. For example, changed 0 with composer.g returning true becomes 4.
      if ((changed & 6) == 0) {
         changed |= composer.g(padding) ? 4 : 2;
      }
      // Passes bit 0 and whether changed & 0x13 differs from 18. With changed 4, 4 & 0x13 is 0, so
      // true is passed; with changed 18, both arguments are false. When Q returns false, only
      // composer.T at the end runs.
      if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
         Modifier modifierCompanion = Modifier.Companion;
         // The root modifier applies the scaffold padding and then ModifierKt.c.
         Modifier rootModifier = ButtonsKt.B(modifierCompanion, padding).then(ModifierKt.c);
         Alignment contentAlignment = ax0.g;
         MeasurePolicy boxPolicy = ar.c(contentAlignment, false);
         int keyHash = Long.hashCode(composer.U);
         CompositionLocalMap localMap = composer.m();
         Modifier materialized = ExtraIcons.t(composer, rootModifier);
         ComposeUiNode.Companion.getClass();
         // Opens the root node that the final composer.q(true) of the body closes; everything
         // below is emitted inside it.
         composer.c0();
         boolean inserting = composer.T;
         Function0 nodeFactory = o91.X;
         // When composer.T is true, a node is created from o91.X; otherwise composer.l0 is called.
         // The same branch repeats for the indicator, toolbar and bottom bar nodes.
         if (inserting) {
            composer.l(nodeFactory);
         } else {
            composer.l0();
         }
         // These four setters, applied in the order policy, local map, key hash, modifier, are
         // reused for every nested node below.
         Function2 setPolicy = CompositionKeys.p;
         ComposeSetter.x(setPolicy, composer, boxPolicy);
         Function2 setLocalMap = CompositionKeys.o;
         ComposeSetter.x(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = CompositionKeys.q;
         ComposeSetter.x(setKeyHash, composer, keyHashValue);
         ComposeSetter.u(composer);
         Function2 setModifier = CompositionKeys.n;
         ComposeSetter.x(setModifier, composer, materialized);
         boolean primaryChanged = composer.i(viewModel);
         Object primaryValue = composer.N();
         MutableState2 connection = this.isConnected;
         MutableState2 error = this.hasError;
         Object empty = Composer2.a;
         // Built only when composer.i(viewModel) is true or the read gives Composer2.a. The
         // primary and secondary actions differ only in the byte tag, 0 or 1, given to
         // ClassroomStateLambda.
         if (primaryChanged || primaryValue == empty) {
            primaryValue = new ClassroomStateLambda(viewModel, connection, error, (byte) 0);
            composer.i0(primaryValue);
         }
         AnimateFn primaryAction = (AnimateFn) primaryValue;
         boolean secondaryChanged = composer.i(viewModel);
         Object secondaryValue = composer.N();
         if (secondaryChanged || secondaryValue == empty) {
            secondaryValue = new ClassroomStateLambda(viewModel, connection, error, (byte) 1);
            composer.i0(secondaryValue);
         }
         AnimateFn secondaryAction = (AnimateFn) secondaryValue;
         // Captures only isLoading, a final field, so it is checked against Composer2.a alone and
         // built once.
         Object loadingValue = composer.N();
         if (loadingValue == empty) {
            loadingValue = new PointSetter(this.isLoading, (byte) 3);
            composer.i0(loadingValue);
         }
         AnimateFn loadingAction = (AnimateFn) loadingValue;
         boolean selectChanged = composer.i(viewModel);
         Object selectValue = composer.N();
         if (selectChanged || selectValue == empty) {
            selectValue = new ClassroomCallbackLambda(viewModel, connection, error, (byte) 1);
            composer.i0(selectValue);
         }
         AnimationCallback selectAction = (AnimationCallback) selectValue;
         // The error holder is read for the text and the flag, and read again below for the error
         // panel. A null InlineText gives a null text and false.
         InlineText errorValue = (InlineText) error.getValue();
         String errorText = errorValue != null ? errorValue.a : null;
         boolean hasErrorValue;
         if ((InlineText) error.getValue() != null) {
            hasErrorValue = true;
         } else {
            hasErrorValue = false;
         }
         boolean errorActionChanged = composer.i(viewModel);
         Object errorActionValue = composer.N();
         if (errorActionChanged || errorActionValue == empty) {
            errorActionValue = new DispatchTask(error, viewModel.board, connection, (byte) 2);
            composer.i0(errorActionValue);
         }
         // BoardUi.a runs unconditionally and before every overlay call that follows.
         BoardUi.a(viewModel, primaryAction, secondaryAction, loadingAction, selectAction, errorText, hasErrorValue, (ActionCallback) errorActionValue, composer, 3080);
         InlineText currentError = (InlineText) error.getValue();
         // BoardUi.C runs only with a non-null error. It receives the current ConnectionState, a
         // dismiss lambda over the connection holder and a retry lambda over viewModel, error and
         // connection.
         if (currentError == null) {
            composer.Z(-250404927);
            composer.q(false);
         } else {
            composer.Z(-250404926);
            TextFieldValue connectionValue = (TextFieldValue) connection.getValue();
            Object dismissErrorValue = composer.N();
            if (dismissErrorValue == empty) {
               dismissErrorValue = new SwitchLambda(connection, (byte) 8);
               composer.i0(dismissErrorValue);
            }
            AnimationCallback dismissError = (AnimationCallback) dismissErrorValue;
            boolean retryChanged = composer.i(viewModel);
            Object retryValue = composer.N();
            if (retryChanged || retryValue == empty) {
               retryValue = new CallbackLambda(viewModel, error, connection);
               composer.i0(retryValue);
            }
            BoardUi.C(viewModel, currentError, connectionValue, dismissError, (ActionCallback) retryValue, composer, 3080);
            composer.q(false);
         }
         // These three calls run on every pass, whatever the error, call or route state.
         BoardUi.K(viewModel, composer, 8);
         BoardUi.F(viewModel, composer, 8);
         AbstractUtils.a(viewModel, composer, 8);
         CallManager callManager = viewModel.e;
         CallStatus status = callManager.c();
         CallStatus idle = CallStatus.IDLE;
         // When the call status is anything but IDLE, AbstractUtils.e gets the call manager at the
         // overlay alignment with 10 of padding.
         if (status != idle) {
            composer.Z(-250177665);
            AbstractUtils.e(callManager, ButtonsKt.C(Launcher.a(modifierCompanion, overlayAlignment), 10.0F), composer, 8);
            composer.q(false);
         } else {
            composer.Z(-250058501);
            composer.q(false);
         }
         NotificationPermission permission = NotificationPermission.a;
         String activeRoute = (String) NotificationPermission.g.getValue();
         String route = this.currentRoute;
         // All three conditions must hold: the active route equals currentRoute, callManager.c is
         // not empty, and the status is IDLE. A non-IDLE status therefore runs AbstractUtils.e
         // above and never this panel in the same pass.
         if (ButtonsKt.i(activeRoute, route) && !callManager.c.isEmpty() && callManager.c() == idle) {
            composer.Z(-249932300);
            Object unmuteValue = composer.N();
            if (unmuteValue == empty) {
               // IndexedLambda captures nothing, so it is built once.
               unmuteValue = new IndexedLambda((byte) 14);
               composer.i0(unmuteValue);
            }
            AbstractUtils.d(callManager, (ActionCallback) unmuteValue, composer, 56);
            composer.q(false);
         } else {
            composer.Z(-249802565);
            composer.q(false);
         }
         // A non-null callManager.j string makes CommentParser.a run with a dismiss lambda over
         // viewModel and a slot showing the message.
         String callMessage = (String) callManager.j.getValue();
         if (callMessage == null) {
            composer.Z(-249759910);
            composer.q(false);
         } else {
            composer.Z(-249759909);
            boolean callDismissChanged = composer.i(viewModel);
            Object callDismissValue = composer.N();
            if (callDismissChanged || callDismissValue == empty) {
               callDismissValue = new ButtonLambda(viewModel, (byte) 4);
               composer.i0(callDismissValue);
            }
            CommentParser.a((ActionCallback) callDismissValue, ComposeUtilsKt.l0(-1568087000, new ComposableSlideLambda(viewModel.board, (byte) 3), composer), null, null, ItemTheme.R,
                  ComposeUtilsKt.l0(-74772563, new TitleLambda(callMessage, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0,
                  16284);
            composer.q(false);
         }
         MutableState2 bannerState = this.showBanner;
         // The banner and dialog branches each end their group with a single composer.q(false)
         // after the if/else, rather than one inside each branch.
         boolean bannerVisible = (Boolean) bannerState.getValue();
         AnimationCallback onAction = this.onAction;
         if (bannerVisible) {
            composer.Z(-1809159172);
            Object hideBannerValue = composer.N();
            if (hideBannerValue == empty) {
               hideBannerValue = new StateLambda(bannerState, (byte) 7);
               composer.i0(hideBannerValue);
            }
            TextHelper.j(viewModel, onAction, (ActionCallback) hideBannerValue, composer, 392);
         } else {
            composer.Z(-249308549);
         }
         composer.q(false);
         MutableState2 dialogState = this.showDialog;
         BoardCommentStore invite;
         // The assignment inside the condition runs only when showDialog is true, so invite is set
         // only on that path.
         if ((Boolean) dialogState.getValue() && (invite = this.pendingInvite) != null) {
            composer.Z(-1809155826);
            String dialogMessage = (String) this.dialogText.getValue();
            Object hideDialogValue = composer.N();
            if (hideDialogValue == empty) {
               hideDialogValue = new StateLambda(dialogState, (byte) 8);
               composer.i0(hideDialogValue);
            }
            ActionCallback hideDialog = (ActionCallback) hideDialogValue;
            int storeFlags = BoardCommentStore.f;
            TextHelper.c(viewModel, invite, dialogMessage, hideDialog, composer, 3080);
         } else {
            composer.Z(-249187525);
         }
         composer.q(false);
         String exportMessage = (String) viewModel.D.getValue();
         // Uses | rather than || so both composer.i and composer.g run on every pass, keeping the
         // sequence of composer calls fixed whatever the first result is.
         boolean exportChanged = composer.i(viewModel) | composer.g(onAction);
         Object exportValue = composer.N();
         if (exportChanged || exportValue == empty) {
            exportValue = new UriImporter(viewModel, onAction, null, (byte) 2);
            composer.i0(exportValue);
         }
         // TextHelper.g runs on every pass with the message read from viewModel.D, even when that
         // message is null.
         TextHelper.g((Function2) exportValue, composer, exportMessage);
         // The event and the notice each get a CommentParser.a dialog only when their state is
         // non-null. Each dismiss lambda is a ButtonLambda over viewModel, tagged 2 for the event
         // and 3 for the notice.
         ViewportRequest event = (ViewportRequest) viewModel.C.getValue();
         if (event == null) {
            composer.Z(-249031441);
            composer.q(false);
         } else {
            composer.Z(-249031440);
            boolean eventDismissChanged = composer.i(viewModel);
            Object eventDismissValue = composer.N();
            if (eventDismissChanged || eventDismissValue == empty) {
               eventDismissValue = new ButtonLambda(viewModel, (byte) 2);
               composer.i0(eventDismissValue);
            }
            CommentParser.a((ActionCallback) eventDismissValue, ComposeUtilsKt.l0(-1175152423, new ViewModelLambda(viewModel, event, (byte) 2), composer), null,
                  ComposeUtilsKt.l0(1801682711, new ComposableSlideLambda(viewModel.board, (byte) 1), composer), ComposeUtilsKt.l0(483550549, new ValueLambda(event, (byte) 6), composer),
                  null, null, 0L, 0L, 0L, 0L, null, composer, 199728, 0, 16340);
            composer.q(false);
         }
         String notice = (String) viewModel.F.getValue();
         if (notice == null) {
            composer.Z(-248554320);
            composer.q(false);
         } else {
            composer.Z(-248554319);
            boolean noticeDismissChanged = composer.i(viewModel);
            Object noticeDismissValue = composer.N();
            if (noticeDismissChanged || noticeDismissValue == empty) {
               noticeDismissValue = new ButtonLambda(viewModel, (byte) 3);
               composer.i0(noticeDismissValue);
            }
            CommentParser.a((ActionCallback) noticeDismissValue, ComposeUtilsKt.l0(1590935850, new ComposableSlideLambda(viewModel.board, (byte) 2), composer), null, null, null,
                  ComposeUtilsKt.l0(-1210717009, new TitleLambda(notice, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1572912, 0,
                  16316);
            composer.q(false);
         }
         // When connected holds false, js2.a is drawn at the banner alignment with shape pc2.b(12)
         // and ItemTheme.V as content.
         if (!(Boolean) connected.getValue()) {
            composer.Z(-248222402);
            js2.a(Launcher.a(modifierCompanion, bannerAlignment), pc2.b(12.0F), 0L, 0L, 3.0F, 0.0F, ItemTheme.V, composer, 12607488, 108);
            composer.q(false);
         } else {
            composer.Z(-247794757);
            composer.q(false);
         }
         String statusText;
         // Chooses the status line. When t() is false and 3 changes are pending, it is the first
         // template with "3" in place of %@. With none pending, it is viewModel.O, or the
         // connecting string when O is null. When t() is true, it is the F() string, or null.
         if (!viewModel.t()) {
            if (((Number) pendingChanges.getValue()).intValue() > 0) {
               statusText = Res.c("Нет связи · %@ изменений отправятся позже",
                     String.valueOf(((Number) pendingChanges.getValue()).intValue()));
            } else {
               statusText = (String) viewModel.O.getValue();
               if (statusText == null) {
                  statusText = Res.c("Подключение…");
               }
            }
         } else if (viewModel.F()) {
            statusText = Res.c("Только просмотр");
         } else {
            statusText = null;
         }
         Preferences preferences = Preferences.a;
         preferences.getClass();
         // The indicator needs both a true connected state and a true value from the preference
         // read through Preferences.t with entry 11 of Preferences.b.
         if ((Boolean) Preferences.t.b(Preferences.b[11], preferences) && (Boolean) connected.getValue()) {
            composer.Z(-1809096641);
            Modifier indicatorModifier = ButtonsKt.G(Launcher.a(modifierCompanion, overlayAlignment), 0.0F, 8.0F, 8.0F, 9);
            MeasurePolicy indicatorPolicy = ar.c(contentAlignment, false);
            int indicatorHash = Long.hashCode(composer.U);
            CompositionLocalMap indicatorLocals = composer.m();
            Modifier indicatorMaterialized = ExtraIcons.t(composer, indicatorModifier);
            composer.c0();
            if (composer.T) {
               composer.l(nodeFactory);
            } else {
               composer.l0();
            }
            ComposeSetter.x(setPolicy, composer, indicatorPolicy);
            ComposeSetter.x(setLocalMap, composer, indicatorLocals);
            // v32.r receives the hash and setKeyHash, where the root node used ComposeSetter.x
            // followed by ComposeSetter.u.
            v32.r(indicatorHash, composer, setKeyHash, composer);
            ComposeSetter.x(setModifier, composer, indicatorMaterialized);
            IndicatorUi.d(viewModel, composer, 8);
            // q(true) closes the indicator node; the q(false) after the if/else closes its group
            // on both branches.
            composer.q(true);
         } else {
            composer.Z(-247336453);
         }
         composer.q(false);
         Alignment toolbarAlignment = ax0.h;
         Modifier toolbarBase = Launcher.a(modifierCompanion, toolbarAlignment);
         float topPadding;
         // A status line moves the toolbar down, using a top padding of 44 instead of 8. This
         // leaves room for the status pill, which is drawn at the same alignment with 8 of top
         // padding.
         if (statusText != null) {
            topPadding = 44.0F;
         } else {
            topPadding = 8.0F;
         }
         Modifier toolbarModifier = ButtonsKt.G(toolbarBase, 8.0F, topPadding, 8.0F, 8);
         Alignment.Horizontal rowAlignment = ax0.t;
         // The toolbar row spaces its children by 6.
         MeasurePolicy toolbarPolicy = k00.a(new gf(6.0F, new c((byte) 2)), rowAlignment, composer, 54);
         int toolbarHash = Long.hashCode(composer.U);
         CompositionLocalMap toolbarLocals = composer.m();
         Modifier toolbarMaterialized = ExtraIcons.t(composer, toolbarModifier);
         composer.c0();
         if (composer.T) {
            composer.l(nodeFactory);
         } else {
            composer.l0();
         }
         ComposeSetter.x(setPolicy, composer, toolbarPolicy);
         ComposeSetter.x(setLocalMap, composer, toolbarLocals);
         v32.r(toolbarHash, composer, setKeyHash, composer);
         ComposeSetter.x(setModifier, composer, toolbarMaterialized);
         TextHelper.i(viewModel, composer, 8);
         LessonBar.l(this.modifier, route, composer, 8);
         // Closes the toolbar node after TextHelper.i and LessonBar.l have run.
         composer.q(true);
         if (statusText != null) {
            composer.Z(-246919534);
            Modifier statusModifier = ButtonsKt.G(Launcher.a(modifierCompanion, toolbarAlignment), 0.0F, 8.0F, 0.0F, 13);
            Shape statusShape = pc2.a(50);
            long statusColor;
            // When t() is false, the pill uses a fixed color constant. Otherwise it takes field r
            // from the value composer.k returns for AppStateKey.a.
            if (!viewModel.t()) {
               composer.Z(-1809074536);
               composer.q(false);
               statusColor = -2922454661988352L;
            } else {
               composer.Z(-1809072971);
               statusColor = ((AppState) composer.k(AppStateKey.a)).a.r;
               composer.q(false);
            }
            js2.a(statusModifier, statusShape, statusColor, 0L, 0.0F, 0.0F, ComposeUtilsKt.l0(1880337305, new HandRaiseItem(viewModel, statusText, (byte) 0), composer), composer, 12582912, 120);
            composer.q(false);
         } else {
            composer.Z(-246265093);
            composer.q(false);
         }
         // The bottom bar is emitted only when F() is false, so the F() status case shows the pill
         // but no bar.
         if (!viewModel.F()) {
            composer.Z(-1809056513);
            Modifier barModifier = ButtonsKt.C(tz.K(Launcher.a(modifierCompanion, ax0.n), tz.R), 8.0F);
            MeasurePolicy barPolicy = k00.a(LessonBar.g, rowAlignment, composer, 48);
            int barHash = Long.hashCode(composer.U);
            CompositionLocalMap barLocals = composer.m();
            Modifier barMaterialized = ExtraIcons.t(composer, barModifier);
            composer.c0();
            if (composer.T) {
               composer.l(nodeFactory);
            } else {
               composer.l0();
            }
            ComposeSetter.x(setPolicy, composer, barPolicy);
            ComposeSetter.x(setLocalMap, composer, barLocals);
            v32.r(barHash, composer, setKeyHash, composer);
            ComposeSetter.x(setModifier, composer, barMaterialized);
            BoardUi.B(viewModel, composer, 8);
            String selection = viewModel.M();
            MutableState2 sharingState = this.isSharing;
            MutableState2 sharedState = this.sharedItem;
            // A non-null selection adds BoardUi.G with open, toggle and context lambdas, followed
            // by a spacer of 6 placed before BoardUi.I.
            if (selection != null) {
               composer.Z(418578676);
               boolean openChanged = composer.i(viewModel);
               Object openValue = composer.N();
               if (openChanged || openValue == empty) {
                  openValue = new ClassroomCallbackLambda(viewModel, connection, error, (byte) 0);
                  composer.i0(openValue);
               }
               AnimationCallback openAction = (AnimationCallback) openValue;
               Object toggleValue = composer.N();
               if (toggleValue == empty) {
                  // StatePairLambda captures both sharing holders, which are final fields, so it
                  // is built once.
                  toggleValue = new StatePairLambda(sharingState, sharedState, (byte) 0);
                  composer.i0(toggleValue);
               }
               AnimationCallback toggleAction = (AnimationCallback) toggleValue;
               Context context = this.context;
               boolean contextChanged = composer.i(context);
               Object contextValue = composer.N();
               // Rebuilt whenever composer.i reports that the Context has changed.
               if (contextChanged || contextValue == empty) {
                  contextValue = new ContextLambda(context, (byte) 0);
                  composer.i0(contextValue);
               }
               BoardUi.G(viewModel, openAction, toggleAction, (AnimationCallback) contextValue, composer, 392);
               ComposeSetter.a(composer, ModifierKt.c(modifierCompanion, 6.0F));
               composer.q(false);
            } else {
               composer.Z(419217741);
               composer.q(false);
            }
            ActivityResultLauncher retryRequester = this.onRetry;
            boolean retryRequesterChanged = composer.i(retryRequester);
            Object retryValue = composer.N();
            if (retryRequesterChanged || retryValue == empty) {
               retryValue = new RequesterLambda(retryRequester, (byte) 0);
               composer.i0(retryValue);
            }
            ActionCallback retryAction = (ActionCallback) retryValue;
            ActivityResultLauncher dismissRequester = this.onDismiss;
            boolean dismissRequesterChanged = composer.i(dismissRequester);
            Object dismissValue = composer.N();
            if (dismissRequesterChanged || dismissValue == empty) {
               dismissValue = new RequesterLambda(dismissRequester, (byte) 1);
               composer.i0(dismissValue);
            }
            ActionCallback dismissAction = (ActionCallback) dismissValue;
            Object shareValue = composer.N();
            if (shareValue == empty) {
               shareValue = new StateLambda(this.onShare, (byte) 9);
               composer.i0(shareValue);
            }
            ActionCallback shareAction = (ActionCallback) shareValue;
            Object cancelValue = composer.N();
            if (cancelValue == empty) {
               cancelValue = new StateLambda(this.onCancel, (byte) 10);
               composer.i0(cancelValue);
            }
            ActionCallback cancelAction = (ActionCallback) cancelValue;
            boolean viewModelChanged = composer.i(viewModel);
            ActivityResultLauncher selectRequester = this.onSelect;
            // Non-short-circuit ORs make composer.i run for viewModel, onSelect and
            // projectionManager on every pass. A change in any of them rebuilds the SectionLambda.
            boolean requesterChanged = viewModelChanged | composer.i(selectRequester);
            MediaProjectionManager projectionManager = this.projectionManager;
            boolean projectionChanged = requesterChanged | composer.i(projectionManager);
            Object projectionValue = composer.N();
            if (projectionChanged || projectionValue == empty) {
               projectionValue = new DispatchTask(viewModel.board, selectRequester, projectionManager, (byte) 1);
               composer.i0(projectionValue);
            }
            ActionCallback projectionAction = (ActionCallback) projectionValue;
            Object sharedValue = composer.N();
            if (sharedValue == empty) {
               sharedValue = new StateLambda(sharedState, (byte) 11);
               composer.i0(sharedValue);
            }
            ActionCallback sharedAction = (ActionCallback) sharedValue;
            Object sharingValue = composer.N();
            if (sharingValue == empty) {
               sharingValue = new StateLambda(sharingState, (byte) 12);
               composer.i0(sharingValue);
            }
            ActionCallback sharingAction = (ActionCallback) sharingValue;
            // The nine callbacks and colors all go to BoardUi.I inside the bar node. The q(true)
            // that follows closes the node, and the q(false) after it closes the group.
            BoardUi.I(viewModel, retryAction, dismissAction, this.colors, shareAction, cancelAction, projectionAction, sharedAction, sharingAction, composer, 907739192);
            composer.q(true);
            composer.q(false);
         } else {
            composer.Z(-244493381);
            composer.q(false);
         }
         // viewModel.n0 takes precedence over fallbackText; when both are null, no hint is drawn.
         String hint = (String) viewModel.n0.getValue();
         if (hint == null) {
            hint = (String) this.fallbackText.getValue();
         }
         if (hint == null) {
            composer.Z(-244434451);
            composer.q(false);
         } else {
            composer.Z(-244434450);
            js2.a(Launcher.a(modifierCompanion, bannerAlignment), pc2.b(12.0F), 0L, 0L, 3.0F, 6.0F, ComposeUtilsKt.l0(1471452840, new TitleLambda(hint, (byte) 1), composer),
                  composer, 12804096, 76);
            composer.q(false);
         }
         // Closes the root node opened before BoardUi.a.
         composer.q(true);
      } else {
         // Taken when composer.Q returned false; nothing is emitted on this path.
         composer.T();
      }
      return Unit.INSTANCE;
   }
}
