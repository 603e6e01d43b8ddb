/*
 * Records tree edits as a flat int opcode stream plus a parallel object list, then replays them
 * onto an applier in one pass. Each recording method appends one opcode followed by its int
 * operands, and adds any object operands to objects in the same order, so the two cursors stay
 * aligned during replay. applyChanges clears both lists on success, wraps any failure with the
 * failing opcode position and the nodes ended so far, and always calls finish on the applier.
 */
package unnamed;

// 变化记录器类，实现ChangeSink接口，记录子组件的变化指令和变化对象
public final class ChangeRecorder implements ChangeSink {
    // 存储操作码及其整型参数
    public final IntList codes = new IntList();
    // 变化对象 存储所有需要更新的数据或对象
    public final ObjectList objects = new ObjectList();
    // 目标对象，用于应用更新
    public final Object root;

    // 构造函数，初始化目标对象
    public ChangeRecorder(Object root) {
        this.root = root;
    }

    // 应用所有记录的变化
    public void applyChanges(ChangeApplier applier, ApplyContext applyContext) {
        // 记录各分组结束时的当前节点
        ObjectList objectList = new ObjectList();
        // 获取所有的更新指令和对象，准备应用到目标对象
        IntList con = this.codes;
        // 获取当前记录的操作指令总数
        int opSize = con.size;
        // opIndex walks codes and objIndex walks objects; each opcode advances them by exactly as
        // many entries as its recorder method appended.
        int opIndex = 0;
        int objIndex = 0;
        ObjectList objectList2 = this.objects;
        try {
            try {
                while (opIndex < opSize) {
                    // 获取指令操作码并根据其类型执行相应的操作
                    int opCode = con.get(opIndex++);
                    switch (opCode) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.insert(objectList2.get(objIndex));
                            objIndex++;
                            break;
                        case 2: {
                            // Java evaluates the two reads left to right, so the first int is the
                            // start and the second is the count, matching removeRange's append
                            // order.
                            int persistentCode = con.get(opIndex++);
                            applier.removeRange(persistentCode, con.get(opIndex++));
                            break;
                        }
                        case 3: {
                            int opIndexPersistentCode = con.get(opIndex++);
                            int opIndexPersistentCode2 = con.get(opIndex++);
                            applier.moveNode(opIndexPersistentCode, opIndexPersistentCode2, con.get(opIndex++));
                            break;
                        }
                        case 4:
                            applier.down();
                            break;
                        case 5:
                            applier.updateNode(con.get(opIndex++), objectList2.get(objIndex));
                            objIndex++;
                            break;
                        case 6: {
                            // Consumes its int and its object, then applies the recorded value
                            // update.
                            int persistentCode = con.get(opIndex++);
                            StoredValue storedValue = (StoredValue) objectList2.get(objIndex);
                            objIndex++;
                            applier.updateValue(persistentCode, storedValue);
                            break;
                        }
                        case 7: {
                            // Set-node takes two objects: the function, checked to accept two
                            // arguments, then the value passed with it.
                            int nextObjIndex = objIndex + 1;
                            Object opObjectNext = objectList2.get(objIndex);
                            opObjectNext.getClass();
                            ColorUtils.checkFunctionArity(2, opObjectNext);
                            Function2 function2 = (Function2) opObjectNext;
                            objIndex += 2;
                            applier.setNode(function2, objectList2.get(nextObjIndex));
                            break;
                        }
                        case 8: {
                            // 如果需要，处理需要退出的对象
                            Object objCurrent = applier.current;
                            // The current node is told to forget only if it is in the apply
                            // context's set.
                            if (objCurrent instanceof Forgettable) {
                                Forgettable forgettable = (Forgettable) objCurrent;
                                if (applyContext.set.contains(forgettable)) {
                                    forgettable.forget();
                                }
                            }
                            // Every node closed by end group is collected here so a failure report
                            // can show the path walked.
                            objectList.add(objCurrent);
                            applier.endGroup();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every recorded object must have been consumed; a leftover means codes and
                // objects fell out of step.
                if (objIndex != objectList2.size) {
                    Preconditions.check("Applier operation size mismatch");
                }
                // Both lists are reset only after a clean replay, so a failed apply leaves the
                // recording intact for the error report.
                objectList2.clear();
                con.size = 0;
            } catch (Exception e) {
                // 报告最后读取的操作码位置
                throw new ApplyException(objectList2, objectList, con, opIndex - 1, e);
            }
        } catch (Throwable th) {
            // finish runs on the failure path before rethrowing and again on the success path
            // below, so it always runs exactly once.
            applier.finish();
            throw th;
        }
        applier.finish();
    }

    // 记录更新指令 记录组件更新的操作指令和对象
    @Override
    public void updateNode(int persistentCode, Object node) {
        // Opcode 5 carries one int operand and one object.
        codes.add(5);
        codes.add(persistentCode);
        objects.add(node);
    }

    // 记录插入指令 将对象插入到当前组件树结构中
    @Override
    public void pushValue(Object obj) {
        codes.add(1);
        objects.add(obj);
    }

    // 记录结束组指令 结束当前的组件更新操作
    @Override
    public void endGroup() {
        codes.add(8);
    }

    // 记录移动节点指令 记录需要移动的节点及其目标位置
    @Override
    public void moveNode(int from, int to, int count) {
        codes.add(3);
        codes.add(from);
        codes.add(to);
        codes.add(count);
    }

    // 记录删除范围指令 记录需要删除的节点范围
    @Override
    public void removeRange(int persistentCode, int count) {
        codes.add(2);
        codes.add(persistentCode);
        codes.add(count);
    }

    // 记录向上移动指令 处理组件树的向上遍历
    @Override
    public void popNode() {
        codes.add(0);
    }

    // 记录属性更新指令 记录组件属性的变化
    @Override
    public void updateValue(int persistentCode, Object obj) {
        codes.add(6);
        codes.add(persistentCode);
        objects.add(obj);
    }

    // 获取目标对象，用于应用更新
    @Override
    public Object getRoot() {
        return root;
    }

    // 设置节点属性，用于初始化或更新组件
    @Override
    public void setNodeAt(Function2 function2, Object obj) {
        codes.add(7);
        objects.add(function2);
        objects.add(obj);
    }
}
