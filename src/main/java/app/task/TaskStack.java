/*
 * Holds pushed e objects; flush runs b() on all of them and then empties the stack, while pop
 * removes one.
 */
package app.task;

import com.alipay.sdk.m.c0.e;

import java.util.Stack;

public class TaskStack {
    public Stack<e> eStack = new Stack<>();

    public void flush(){
        if (isEmpty()){
            return;
        }
        // Iteration goes bottom to top, so the first one pushed runs first.
        for (e task : eStack){
            task.b();
        }
        eStack.clear();
    }

    public void push(e task){
        eStack.push(task);
    }

    public boolean isEmpty(){
        return eStack.isEmpty();
    }

    public e pop(){
        return eStack.pop();
    }
}
