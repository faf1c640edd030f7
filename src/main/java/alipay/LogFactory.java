/*
 * Builds one log record through a_2.d from the current time, device info taken from b.c(), and a
 * stored sequence number. If any step throws, it tries again with zeroed inputs and returns null
 * only when both attempts fail.
 */
package alipay;

import android.content.Context;

import h0.b;

import o.a_2;
import o.c_2;
import o.e_2;

public class LogFactory {
   public static l0.e_2 buildLogInfo() {
      l0.e_2 m = null;

      try {
         long start = System.currentTimeMillis();
         c_2 deviceInfo = new c_2(b.c().b());
         long newSequenceSeed = 0L;
         Context context = (Context)b.c().a;
         synchronized(s.a_2.c_2.class) {
            // Read while holding the s.a_2.c_2 class lock, so it does not interleave with other
            // code that takes the same lock.
            newSequenceSeed = s.a_2.d_2.a(context, "alipay_cashier_ap_seq_v");
         }
         // Only the low 16 bits are kept: 70000 becomes 4464.
         short logSeq = (short)((int)newSequenceSeed);
         m = a_2.d("", start, deviceInfo, logSeq, new e_2());
      } catch (Exception ignored) {
         try {
            m = a_2.d("", 0L, new c_2(""), (short)0, new e_2());
         } catch (Exception e1) {
         }
      }

      return m;
   }
}
