package de.quanovio.util;

/**
 * Lazily created singleton holder for a given class
 *
 */
public class RSingleton<E> {

	private volatile E instance = null;
	
	private Class<E> clazz;
	private Object mutex;
	
	/**
	 * uses the class itself as lock
	 * @param clazz
	 */
	public RSingleton(Class<E> clazz) {
		this(clazz, clazz);
	}
	
	/**
	 * 
	 * @param clazz
	 * @param mutex lock object, this holder is used if null
	 */
	public RSingleton(Class<E> clazz, Object mutex) {
		this.clazz = clazz;
		this.mutex = mutex;
	}
	
	/**
	 * creates the instance on first call
	 * @return E
	 */
	public E instance(){
	  // Double-checked locking; volatile guarantees other threads see a fully created instance.
	  if(instance == null){
	    // A null mutex locks on this holder instead.
	    synchronized(mutex==null ? this : mutex){
	      if(instance == null){
	        // Created at most once per holder; a failure leaves instance null so the next call
	        // retries.
	        instance = RInvoker.newInstance(clazz);
	      }
	    }
	  }
	  return instance;
	}
}
