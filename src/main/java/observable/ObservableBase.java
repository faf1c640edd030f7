/*
 * Abstract generic o_2 subtype that requires subscribe, taking an f_2 visitor, and dispose.
 */
package observable;

import p5.o_2;

import q5.c_2;

import s5.f_2;

public abstract class ObservableBase<T> extends o_2<T> {

  public abstract void subscribe(f_2<? super c_2> visitor);

  public abstract void dispose();

}
