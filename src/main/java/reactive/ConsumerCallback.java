package reactive;

import io.reactivex.functions.Consumer;

/**
 * 请求成功的回调，作为subscribe的onNext
 *
 * @param <T> 结果的类型
 */
public abstract class ConsumerCallback<T> implements Consumer<T> {
}
