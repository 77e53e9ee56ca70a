/*
 * Lets the player change the shared drop multiplier by stepping it with the minus and plus
 * buttons, which wrap between 1 and 100000, or by typing after clicking the middle button. That
 * click sets isEditing. While it is set, the step buttons refuse to act, and typed text is applied
 * and saved as soon as it parses to an in-range number. Enter or confirm end editing only when
 * errorMessage is empty. Every accepted change goes straight to ConfigManager.save, and cancel
 * writes back the value captured when the screen was built.
 */
package com.example.dropmultiplier;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class DropRateScreen extends class_437 {
    /**
     * Multiplier at construction time; cancel restores and saves it, undoing every step or typed
     * change made while the screen was open.
     */
    private final int originRate;
    private class_4185 displayBtn;
    private class_4185 minusBtn;
    private class_4185 plusBtn;
    private class_342 inputField;
    /**
     * Empty means no error; render draws it only when non-empty, and both Enter and confirm test
     * it to decide whether editing may end.
     */
    private String errorMessage = "";
    /**
     * Set by a click on the middle button and cleared by a successful Enter, confirm or cancel; it
     * blocks the step buttons and blanks the middle button's label.
     */
    private boolean isEditing = false;
    private static final int MAX_RATE = 100000;
    private static final int MIN_RATE = 1;

    public DropRateScreen() {
        super(class_2561.method_43470("掉落倍率设置"));
        this.originRate = DropMultiSystem.dropMultiplier;
    }

    /**
     * The input field gets the same bounds as the middle button (centerX - 50, centerY - 10, 100
     * by 20), so it sits exactly over that button.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // 减按钮
        minusBtn = class_4185.method_46430(class_2561.method_43470("-"), btn -> {
            if (isEditing) {
                errorMessage = "输入时不能使用加减按钮！";
                return;
            }
            DropMultiSystem.dropMultiplier--;
            // Decrementing below the minimum wraps to the top: from 1 the value becomes 0 and is
            // replaced by 100000.
            if (DropMultiSystem.dropMultiplier < MIN_RATE) {
                DropMultiSystem.dropMultiplier = MAX_RATE;
            }
            refreshDisplayText();
            errorMessage = "";
            ConfigManager.save();
        }).method_46434(centerX - 110, centerY - 10, 40, 20).method_46431();
        this.method_37063(minusBtn);

        // 倍率显示按钮（点击可修改）
        displayBtn = class_4185.method_46430(getDisplayText(), btn -> {
            isEditing = true;
            inputField.method_1862(true);
            inputField.method_25365(true);
            inputField.method_1852(String.valueOf(DropMultiSystem.dropMultiplier));
            errorMessage = "";
        }).method_46434(centerX - 50, centerY - 10, 100, 20).method_46431();
        this.method_37063(displayBtn);

        // 加按钮
        plusBtn = class_4185.method_46430(class_2561.method_43470("+"), btn -> {
            if (isEditing) {
                errorMessage = "输入时不能使用加减按钮！";
                return;
            }
            DropMultiSystem.dropMultiplier++;
            if (DropMultiSystem.dropMultiplier > MAX_RATE) {
                DropMultiSystem.dropMultiplier = MIN_RATE;
            }
            refreshDisplayText();
            errorMessage = "";
            ConfigManager.save();
        }).method_46434(centerX + 70, centerY - 10, 40, 20).method_46431();
        this.method_37063(plusBtn);

        // 输入框（默认隐藏，点击数字后显示）
        inputField = new class_342(this.field_22793, centerX - 50, centerY - 10, 100, 20, class_2561.method_43470("输入倍率"));
        inputField.method_1880(7); // 限制最多输入7个字符
        inputField.method_1862(false);
        inputField.method_1852(String.valueOf(DropMultiSystem.dropMultiplier));
        // Runs on each change of the field text, so a valid value is applied and saved keystroke
        // by keystroke; typing 25 first sets 2 and saves, then sets 25 and saves again.
        inputField.method_1863(text -> {
            // 只处理非空输入，空输入不做处理
            if (!text.isEmpty()) {
                try {
                    // Non-numeric text, or a number beyond the int range, throws and only sets the
                    // error, leaving the multiplier at its last accepted value.
                    int value = Integer.parseInt(text);
                    if (value < MIN_RATE) {
                        errorMessage = "倍率不能小于1";
                    } else if (value > MAX_RATE) {
                        errorMessage = "输入的值过大，最大支持100000倍";
                    } else {
                        DropMultiSystem.dropMultiplier = value;
                        errorMessage = "";
                        ConfigManager.save();
                    }
                } catch (NumberFormatException e) {
                    errorMessage = "请输入有效的数字！";
                }
            }
        });
        this.method_37063(inputField);

        // 确认按钮
        this.method_37063(class_4185.method_46430(class_2561.method_43470("确认"), btn -> {
            if (isEditing) {
                // 编辑模式下，确认输入
                if (!inputField.method_1882().isEmpty()) {
                    try {
                        int value = Integer.parseInt(inputField.method_1882());
                        // Unlike the text listener, confirm clamps out-of-range input into the
                        // multiplier. Because it also sets an error message, the check below keeps
                        // editing on and skips the save.
                        if (value < MIN_RATE) {
                            DropMultiSystem.dropMultiplier = MIN_RATE;
                            errorMessage = "倍率不能小于1，已设置为最小值1";
                        } else if (value > MAX_RATE) {
                            DropMultiSystem.dropMultiplier = MAX_RATE;
                            errorMessage = "输入的值过大，最大支持100000倍";
                        } else {
                            DropMultiSystem.dropMultiplier = value;
                            errorMessage = "";
                        }
                    } catch (NumberFormatException e) {
                        errorMessage = "请输入有效的数字！";
                    }
                }
                // 只有没错误才退出编辑
                if (errorMessage.isEmpty()) {
                    // With an empty field the parse is skipped, so the outcome depends on the
                    // error left by the listener; a field cleared after a valid entry keeps that
                    // earlier value and closes.
                    ConfigManager.save();
                    isEditing = false;
                    inputField.method_1862(false);
                    refreshDisplayText();
                    this.method_25419();
                }
            } else {
                // 普通模式直接关闭
                this.method_25419();
            }
        }).method_46434(centerX - 85, centerY + 30, 80, 20).method_46431());

        // 取消按钮
        this.method_37063(class_4185.method_46430(class_2561.method_43470("取消"), btn -> {
            // 恢复原始值
            DropMultiSystem.dropMultiplier = originRate;
            ConfigManager.save();
            isEditing = false;
            inputField.method_1862(false);
            this.method_25419();
        }).method_46434(centerX + 5, centerY + 30, 80, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // 绘制提示文本
        String hintText = "点击数字可直接输入倍率 (1-100000)";
        int textWidth = this.field_22793.method_1727(hintText);
        context.method_25303(this.field_22793, hintText, centerX - textWidth / 2, centerY - 40, 0xFFFFFF);

        // 绘制错误信息
        if (!errorMessage.isEmpty()) {
            int errorWidth = this.field_22793.method_1727(errorMessage);
            context.method_25303(this.field_22793, errorMessage, centerX - errorWidth / 2, centerY - 55, 0xFF5555);
        }

        // 编辑模式下，隐藏按钮文字，只显示输入框边框
        if (isEditing) {
            displayBtn.method_25355(class_2561.method_43470(""));
            // 绘制更显眼的输入框边框
            int x = inputField.method_46426() - 2;
            int y = inputField.method_46427() - 2;
            int width = inputField.method_25368() + 4;
            int height = inputField.method_25364() + 4;
            context.method_25294(x, y, x + width, y + 1, 0xFFFFFFFF);
            context.method_25294(x, y + height - 1, x + width, y + height, 0xFFFFFFFF);
            context.method_25294(x, y, x + 1, y + height, 0xFFFFFFFF);
            context.method_25294(x + width - 1, y, x + width, y + height, 0xFFFFFFFF);
        } else {
            // The label is reset every frame, so step and typed changes show on the next frame.
            displayBtn.method_25355(getDisplayText());
        }
    }

    private void refreshDisplayText() {
        this.displayBtn.method_25355(getDisplayText());
    }

    private class_2561 getDisplayText() {
        return class_2561.method_43470("倍率: " + DropMultiSystem.dropMultiplier + "x");
    }

    // 按ESC不关闭界面
    @Override
    public boolean method_25421() {
        return false;
    }

    // 处理键盘事件，支持回车确认输入
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (isEditing && inputField.method_25370()) {
            // 回车确认输入
            if (keyCode == GLFW.GLFW_KEY_ENTER) {
                // Enter does not parse the text; it relies on the change listener having already
                // applied a valid value. It ends editing only when no error shows, and unlike
                // confirm it leaves the screen open. It returns true either way.
                if (errorMessage.isEmpty()) {
                    ConfigManager.save();
                    isEditing = false;
                    inputField.method_1862(false);
                    refreshDisplayText();
                }
                return true;
            }
            // Other keys go to the field first and fall back to the screen's handling only if the
            // field does not consume them.
            return inputField.method_25404(keyCode, scanCode, modifiers) || super.method_25404(keyCode, scanCode, modifiers);
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    // 处理字符输入，支持数字输入
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (isEditing && inputField.method_25370()) {
            return inputField.method_25400(chr, modifiers);
        }
        return super.method_25400(chr, modifiers);
    }
}
