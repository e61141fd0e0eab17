/*
 * Transfers a list of integer lists as a flat stream of ints: first the outer count, then for each
 * inner list its length followed by its values.
 */
package com.norlatro.msg;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public class P2PRandomNumMessage1002 extends P2PMessage{

    private List<List<Integer>> list;
	
	public P2PRandomNumMessage1002(){}
	
	public P2PRandomNumMessage1002(List<List<Integer>> list) {
		this.list = list;
	}
	
	@Override
	public void decode(ByteBuffer bb) {
		// Each count read here decides how many of the following ints belong to that list, so a
		// wrong count shifts every later value.
		int size = bb.getInt();
		// The result is always rebuilt as LinkedLists, whatever list types the sender used.
		list = new LinkedList<List<Integer>>();
		for (int i = 0; i < size; i++){
			List<Integer> l = new LinkedList<Integer>();
			int l_size = bb.getInt();
			for (int j = 0; j < l_size; j++){
				l.add(bb.getInt());
			}
			list.add(l);
		}
	}

	public List<List<Integer>> getList() {
		return list;
	}

	public void setList(List<List<Integer>> list) {
		this.list = list;
	}

	@Override
	public int getMessageType() {
		return MessageType.INIT_DATA_MESSAGE;
	}

	@Override
	byte[] getData() {
		//首先计算总存储容量.这个大小为 list的长度*4  加上每个list中所拥有整数的个数*4;
		int size = 4;  //增加List.size()的4个字节
		// For example, [[1,2],[3]] needs 4 + 2*4 + 3*4 = 24 bytes, written as 2, 2, 1, 2, 1, 3. An
		// empty outer list gives 4 bytes holding 0.
		size += list.size() * 4;
		//计算出所有list中的整数个数
		for (List<Integer> l : list){
			size += l.size() * 4;
		}
		ByteBuffer bf = ByteBuffer.allocate(size);
		bf.putInt(list.size());
		for (List<Integer> l : list){
			bf.putInt(l.size());
			for (Integer i : l){
				bf.putInt(i);
			}
		}
		return bf.array();
	}

}
