/*
 * Lays out up to three content pieces in a row of calls, each under a content color chosen from
 * the sk1 fields by the enabled flag h. The optional leading content f and trailing content i each
 * get their own group and are skipped when null. The middle piece always runs and receives f, i
 * and j. When Q returns false it only calls T.
 */
package unnamed;

import kotlin.Unit;

public final class tk1 implements mt0 {
   public final mt0 f;
   public final sk1 g;
   public final boolean h;
   public final t20 i;
   public final mt0 j;

   public tk1(mt0 f, sk1 g, boolean h, t20 i, mt0 j) {
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      ComposerCore composer = (ComposerCore)composerArg;
      int changed = (Integer)changedArg;
      if(composer.Q(changed & 1, (changed & 3) != 2)) {
         mt0 leading = this.f;
         sk1 colors = this.g;
         boolean enabled = this.h;
         if(leading != null) {
            composer.Z(-864613344);
            vi0 contentColor = h60.a;
            // Enabled picks fields b, a and c for the leading, middle and trailing pieces, and
            // disabled picks e, d and f.
            long color = enabled ? colors.b : colors.e;
            n41.j(contentColor.a(new zz(color)), v13.l0(1241781204, new t3(leading, (byte)2), composer), composer, 56);
            composer.q(false);
         } else {
            composer.Z(-864297175);
            composer.q(false);
         }

         vi0 contentColor = h60.a;
         long color = enabled ? colors.a : colors.d;
         t20 trailing = this.i;
         n41.j(contentColor.a(new zz(color)), v13.l0(-893579015, new x9(leading, trailing, this.j, (byte)19, false), composer), composer, 56);
         if(trailing != null) {
            // Both branches open a group with a distinct key and close it with q(false), whether
            // or not trailing content exists.
            composer.Z(-863399043);
            long trailingColor = enabled ? colors.c : colors.f;
            n41.j(contentColor.a(new zz(trailingColor)), v13.l0(-782441013, new i3(trailing, (byte)5), composer), composer, 56);
            composer.q(false);
         } else {
            composer.Z(-863079991);
            composer.q(false);
         }
      } else {
         composer.T();
      }

      return Unit.INSTANCE;
   }
}
