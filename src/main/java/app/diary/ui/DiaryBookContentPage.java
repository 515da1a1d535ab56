/*
 * Fragment page that shows one diary entry from the shared repository, picked by position, and
 * wires that entry's content controls and input bar. bind reads both position and showHint, so
 * they must be set before it runs. Buttons are wired through small click objects that pair the
 * content controller with a type code. The input layout calls back into saveEntry, which posts a
 * save task for the current entry.
 */
package app.diary.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.torvifen.cam.ry.book.widget.DiaryBookInputLayout;
import com.torvifen.cam.ry.databinding.FragmentDiaryBookContentBinding;

import base.BaseFragment;
import base.PairClickListener;
import handlers.IndexedClickListener;
import diarycontent.ContentAdapter;
import diarycontent.ContentClickListener;
import diarycontent.ContentItemClickListener;
import diarycontent.DiaryContentController;
import diarydata.DiaryEntry;
import repository.DiaryBookRepository;
import task.TaskDispatcher;
import util.MainThreadRunner;

public class DiaryBookContentPage extends BaseFragment<FragmentDiaryBookContentBinding> implements DiaryBookInputLayout.Callback {

    // ================== 成员变量 ==================
    public PageListener listener;                    // 页面事件监听器
    /**
     * Index into DiaryBookRepository.INSTANCE.entries; it must be valid when bind runs or the
     * lookup throws.
     */
    public int position;                             // 当前页面位置
    public DiaryEntry entry;                // 当前日记条目
    public boolean showHint;                 // 内容为空时是否直接展开输入

    /* ==================== 数据绑定 ==================== */

    @Override
    public final void bind(ViewBinding viewBinding) {
        FragmentDiaryBookContentBinding binding = (FragmentDiaryBookContentBinding) viewBinding;
        // 从仓库取出当前位置的日记条目
        entry = DiaryBookRepository.INSTANCE.entries.get(position);

        // 设置条目标题文本
        binding.headerText.setText(entry.header);

        // 创建内容处理器
        DiaryContentController handler = new DiaryContentController(binding, entry);
        Context context = getContext();
        // One page callback is shared by the left and right buttons, which are told apart by codes
        // 1 and 2 in their PairClickListener.
        IndexedClickListener pageCallback = new IndexedClickListener(this, 1);
        // 初始化内容处理器并绑定按钮与列表
        handler.setupViews();
        handler.binding.actionButton.setOnClickListener(new ContentClickListener(handler, 0));
        handler.binding.toggleButton.setOnClickListener(new ClickActionHandler(handler, 1));
        handler.binding.leftButton.setOnClickListener(new PairClickListener(handler, pageCallback, 1));
        handler.binding.rightButton.setOnClickListener(new PairClickListener(handler, pageCallback, 2));
        handler.binding.secondActionButton.setOnClickListener(new ContentClickListener(handler, 1));
        handler.binding.optionList.setAdapter(new ContentAdapter(context));
        handler.binding.optionList.setOnItemClickListener(new ContentItemClickListener(handler, context));

        DiaryBookInputLayout inputLayout = binding.inputBar.inputLayout;
        // 设置输入布局监听器
        inputLayout.callback = this;
        // 恢复文本内容
        inputLayout.editText.setText(entry.content);
        // 初始化布局显示状态
        if (showHint && (TextUtils.isEmpty(entry.content) || TextUtils.isEmpty(entry.content.trim()))) {
            inputLayout.showInput();
        } else {
            inputLayout.hideInput();
        }
    }

    /* ==================== DiaryBookInputLayout.Callback接口实现 ==================== */

    @Override
    public final void saveEntry() {
        // Only exceptions thrown while posting the task are caught here; they are printed and not
        // rethrown.
        try {
            // 提交保存当前条目的任务
            MainThreadRunner.execute(new TaskDispatcher(entry, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================== 监听器接口 ==================

    /**
     * 页面事件监听器
     */
    public interface PageListener {}
}
