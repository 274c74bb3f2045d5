/*
 * Runs one of four actions as a callback with no arguments; which one depends on the constructor
 * that built it: kinds 0-2 start create-board flows (ProfileTask, PasswordTask,
 * ReviewFlowCoroutine's saveEdit), kind 3 is the password dialog's check. Each constructor
 * sets id and stores a different payload: a Master, a String, a to1 state or an xs0
 * callback. a() casts the payload back according to id and hands scope and the to1 fields to the
 * work it starts.
 */
package unnamed;

import kotlin.Unit;

public final class PasswordChangeHandler implements xs0 {
   public final byte id;
   public final to1 re;
   public final to1 password;
   public final to1 error;
   public final to1 confirmPass;
   public final to1 isPasswordVisible;
   public final AppNav profileViewModel;
   public final q80 scope;
   /**
    * The payload's type is fixed by the constructor that also set id, and the casts in a() rely on
    * that pairing.
    */
   public final Object payload;

   public PasswordChangeHandler(AppNav profileViewModel, q80 scope, to1 re, to1 password, to1 error, to1 confirmPass, to1 isPasswordVisible, String newPassword) {
      this.id = 1;
      this.profileViewModel = profileViewModel;
      this.payload = newPassword;
      this.scope = scope;
      this.re = re;
      this.password = password;
      this.error = error;
      this.confirmPass = confirmPass;
      this.isPasswordVisible = isPasswordVisible;
   }

   public PasswordChangeHandler(q80 scope, AppNav profileViewModel, to1 re, to1 password, to1 error, to1 confirmPass, to1 isPasswordVisible, to1 payload) {
      this.id = 2;
      this.scope = scope;
      this.profileViewModel = profileViewModel;
      this.re = re;
      this.password = password;
      this.error = error;
      this.confirmPass = confirmPass;
      this.isPasswordVisible = isPasswordVisible;
      this.payload = payload;
   }

   public PasswordChangeHandler(xs0 onClick, q80 scope, to1 re, to1 password, to1 error, to1 confirmPass, AppNav profileViewModel, to1 isPasswordVisible) {
      this.id = 3;
      this.payload = onClick;
      this.scope = scope;
      this.re = re;
      this.password = password;
      this.error = error;
      this.confirmPass = confirmPass;
      this.profileViewModel = profileViewModel;
      this.isPasswordVisible = isPasswordVisible;
   }

   public PasswordChangeHandler(to1 re, AppNav profileViewModel, Master master, q80 scope, to1 password, to1 error, to1 confirmPass, to1 isPasswordVisible) {
      this.id = 0;
      this.re = re;
      this.profileViewModel = profileViewModel;
      this.payload = master;
      this.scope = scope;
      this.password = password;
      this.error = error;
      this.confirmPass = confirmPass;
      this.isPasswordVisible = isPasswordVisible;
   }

   @Override
   public final Object a() {
      byte id = this.id;
      q80 scope = this.scope;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            Master master = (Master)this.payload;
            // re is cleared before the ProfileTask is launched.
            this.re.setValue(null);
            AppNav profileViewModel = this.profileViewModel;
            ProfileTask task = new ProfileTask(profileViewModel, master, null, (byte)2);
            ProfileUiKt.launchProfileAction(scope, profileViewModel, this.password, this.error, this.confirmPass, this.isPasswordVisible, task);
            return unit;
         }
         case 1: {
            String newPassword = (String)this.payload;
            AppNav profileViewModel = this.profileViewModel;
            PasswordTask task = new PasswordTask(profileViewModel, newPassword, null, (byte)1);
            // Unlike case 0, the launcher receives newPassword and re directly as well as through
            // the task.
            HomeworkUiKt.launchActionCoroutine(scope, profileViewModel, newPassword, this.re, this.password, this.error, this.confirmPass, this.isPasswordVisible, task);
            return unit;
         }
         case 2: {
            to1 state = (to1)this.payload;
            xa0.r(scope, null, new ReviewFlowCoroutine(this.profileViewModel, this.re, this.password, this.error, this.confirmPass, this.isPasswordVisible, state, null), 3);
            return unit;
         }
         default: {
            xs0 onClick = (xs0)this.payload;
            to1 loading = this.re;
            // In this case re holds a Boolean; when it is true, validation is skipped and the
            // stored callback runs instead.
            if ((Boolean)loading.getValue()) {
               onClick.a();
               return unit;
            }

            to1 password = this.password;
            // Length is checked before equality, so a five-character password gets the length
            // error even when both fields match.
            boolean tooShort = ((String)password.getValue()).length() < 6;
            to1 error = this.error;
            if (tooShort) {
               error.setValue(ResourceStrings.translate("Пароль не короче 6 символов"));
               return unit;
            }

            // When the two fields differ, the second error text is set and nothing is launched.
            if (!l2.i((String)password.getValue(), (String)this.confirmPass.getValue())) {
               error.setValue(ResourceStrings.translate("Пароли не совпадают"));
               return unit;
            }

            // Only input that passes both checks reaches FullAccountModifier, which receives the
            // visibility, password, re and error states.
            FullAccountModifier task = new FullAccountModifier(this.profileViewModel, this.isPasswordVisible, password, loading, error, null, (byte)3);
            xa0.r(scope, null, task, 3);
            return unit;
         }
      }
   }
}
